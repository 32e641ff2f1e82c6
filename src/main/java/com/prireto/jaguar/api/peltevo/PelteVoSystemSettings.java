/*
 * Holds four alarm limits read from JSON: cooldown period, minimum and maximum alarm duration, and
 * maximum number of schedules. defaultSettings supplies fixed fallback values. The class states no
 * units for these numbers and has no setters.
 */
package com.prireto.jaguar.api.peltevo;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class PelteVoSystemSettings {

    /**
     * Fallback values used only by defaultSettings, passed to the constructor in the order they
     * are declared.
     */
    private static final int DEFAULT_COOLDOWN_PERIOD = 160000;
    private static final int DEFAULT_MIN_ALARM_DURATION = 60;
    private static final int DEFAULT_MAX_ALARM_DURATION = 2592000;
    private static final int DEFAULT_MAX_SCHEDULES = 3;

    @JsonFieldName("cooldownPeriod")
    private int cooldownPeriod;

    @JsonFieldName("minAlarmDuration")
    private int minAlarmDuration;

    @JsonFieldName("maxAlarmDuration")
    private int maxAlarmDuration;

    @JsonFieldName("maxNumberSchedules")
    private int maxNumberSchedules;

    /**
     * No range checks: a minimum above the maximum, or a negative cooldown, is stored as given.
     */
    public PelteVoSystemSettings(int cooldownPeriod, int minAlarmDuration, int maxAlarmDuration, int maxNumberSchedules) {
        this.cooldownPeriod = cooldownPeriod;
        this.minAlarmDuration = minAlarmDuration;
        this.maxAlarmDuration = maxAlarmDuration;
        this.maxNumberSchedules = maxNumberSchedules;
    }

    /**
     * Returns a new instance from the four constants on each call, for example minAlarmDuration 60
     * and maxNumberSchedules 3.
     */
    public static PelteVoSystemSettings defaultSettings() {

        return new PelteVoSystemSettings(
                DEFAULT_COOLDOWN_PERIOD,
                DEFAULT_MIN_ALARM_DURATION,
                DEFAULT_MAX_ALARM_DURATION,
                DEFAULT_MAX_SCHEDULES
        );
    }

    public int getCooldownPeriod() {
        return cooldownPeriod;
    }

    public int getMaxAlarmDuration() {
        return maxAlarmDuration;
    }

    public int getMaxNumberSchedules() {
        return maxNumberSchedules;
    }

    public int getMinAlarmDuration() {
        return minAlarmDuration;
    }

    @Override
    public String toString() {
        // The class overrides no equals, so two instances with the same values stay unequal unless
        // they are the same object, even though they print the same.
        return "PelteVoSystemSettings{" +
                "cooldownPeriod=" + cooldownPeriod +
                ", minAlarmDuration=" + minAlarmDuration +
                ", maxAlarmDuration=" + maxAlarmDuration +
                ", maxNumberSchedules=" + maxNumberSchedules +
                '}';
    }
}
