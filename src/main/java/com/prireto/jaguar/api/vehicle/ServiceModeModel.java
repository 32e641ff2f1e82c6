/*
 * A serialized service-mode setting made of a key, a value and an applied flag; the value holds an
 * end timestamp that isServiceModeEnabled compares with the current time.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import serialization.JsonFieldName;

@Keep
public class ServiceModeModel {
    @JsonFieldName("key")
    private final String key;
    @JsonFieldName("value")
    private final String value;
    @JsonFieldName("applied")
    private final boolean applied;

    public ServiceModeModel(String key, String value, boolean applied) {
        this.key = key;
        this.value = value;
        this.applied = applied;
    }

    public static ServiceModeModel createUnsetServiceMode() {
        return new ServiceModeModel("protectionStrategy_transportMode", "2018-03-13T00:17:20+0000", false);
    }

    public String getValue() {
        return value;
    }

    /**
     * Parses value as a timestamp whose offset is numeric, such as +0000, and returns true only
     * while that instant is later than now. Text in any other form throws ParseException.
     */
    public boolean isServiceModeEnabled() throws ParseException {
        Calendar now = Calendar.getInstance();
        Calendar serviceModeEndDate = Calendar.getInstance();
        serviceModeEndDate.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(value));

        return serviceModeEndDate.after(now);
    }
}
