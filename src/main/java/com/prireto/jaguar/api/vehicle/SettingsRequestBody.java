/*
 * Request body that carries one setting as a key, an integer value and an integer applied flag.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;

import serialization.JsonFieldName;

@Keep
public class SettingsRequestBody {
    @JsonFieldName("key")
    private String key;
    @JsonFieldName("value")
    private int value;
    @JsonFieldName("applied")
    private int applied;

    public SettingsRequestBody(String key, int value, int applied) {
        this.key = key;
        this.value = value;
        this.applied = applied;
    }

    /**
     * The temperature is passed through unchanged as the value, and applied is set to 0.
     */
    public static SettingsRequestBody getTemperatureSettings(int temperature) {
        return new SettingsRequestBody(
                "ClimateControlRccTargetTemp",
                temperature,
                0
        );
    }

    public int getValue() {
        return value;
    }
}
