package com.prireto.jaguar.usecase.peltevo;

/**
 * Which guardian mode feature the vehicle has: none, the basic one (MVP), or the one with
 * schedules.
 */
public enum PelteVoFeature {
    NONE,
    MVP,
    SCHEDULE;

    public boolean isSchedulesEnabled() {
        return this == SCHEDULE;
    }
}
