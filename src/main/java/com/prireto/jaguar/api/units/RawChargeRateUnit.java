package com.prireto.jaguar.api.units;

/**
 * The charge rate unit the user picked: percent of the battery per hour, or distance per hour.
 * The picker hands its index over, so the order of the constants is the order of its options.
 */
public enum RawChargeRateUnit
{
    PERCENT_PER_HOUR,
    DISTANCE_PER_HOUR
}
