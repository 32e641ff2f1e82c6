/*
 * Carries one id read from the JSON key "id", exposed read-only through getId.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class FeedbackResponseInner {
    @JsonFieldName("id")
    private String id;

    public String getId() {
        return this.id;
    }
}
