/*
 * Pairs a key with a boolean flag, serialized as "key" and "value"; the constructor takes a
 * primitive boolean, so instances built here hold a non-null value.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class TimerType {

    @JsonFieldName("key")
    private String key;

    @JsonFieldName("value")
    private Boolean value;

    public TimerType(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Boolean getValue() {
        return value;
    }
}
