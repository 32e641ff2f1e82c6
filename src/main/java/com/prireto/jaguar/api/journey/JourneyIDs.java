/*
 * Wraps a list of journey ids written under the JSON field id; it has no getter, so its list is
 * read only through serialization.
 */
package com.prireto.jaguar.api.journey;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonFieldName;

@Keep
public class JourneyIDs {

    @JsonFieldName("id")
    private final List<Long> ids;

    public JourneyIDs(List<Long> ids) {
        this.ids = ids;
    }
}
