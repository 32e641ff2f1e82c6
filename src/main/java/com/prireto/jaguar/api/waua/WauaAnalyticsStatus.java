package com.prireto.jaguar.api.waua;

/**
 * Walk-away unlock alert state as reported to analytics; UNAVAILABLE when the vehicle lacks it.
 */
public enum WauaAnalyticsStatus {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE,
    UNKNOWN
}
