/*
 * Serializes one timer as an object whose only key is "timerIndex", for the deletion request's
 * timer list.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class IxdaTorIndexOnly {

    @JsonFieldName("timerIndex")
    private Integer timerIndex;

    public IxdaTorIndexOnly(Integer timerIndex) {
        this.timerIndex = timerIndex;
    }
}
