package com.prireto.jaguar.api.waua;

/**
 * Walk-away unlock alert state of the active vehicle, as mapped from RawWauaStatus; UPDATING
 * while a change is being sent.
 */
public enum WauaStatus {
    ACTIVE,
    INACTIVE,
    UPDATING,
    UNKNOWN
}
