/*
 * Air quality levels for several rating scales, grouped by name prefix. Within each group the
 * levels run from cleanest to most polluted.
 */
package com.prireto.jaguar.api.airquality

/**
 * Declaration order sets each ordinal, so insert any new level at its place within its group.
 */
enum class AqiMeasurementsLevel {
    AU_VERY_GOOD,
    AU_GOOD,
    AU_FAIR,
    AU_POOR,
    AU_VERY_POOR,
    AU_HAZARDOUS,

    CA_LOW,
    CA_MODERATE,
    CA_HIGH,
    CA_VERY_HIGH,

    CN_EXCELLENT,
    CN_GOOD,
    CN_LIGHTLY_POLLUTED,
    CN_MODERATELY_POLLUTED,
    CN_HEAVILY_POLLUTED,
    CN_SEVERELY_POLLUTED,

    NL_GOOD,
    NL_MODERATE,
    NL_INSUFFICIENT,
    NL_BAD,
    NL_VERY_BAD,

    US_GOOD,
    US_MODERATE,
    US_UNHEALTHY_FOR_SENSITIVE_GROUPS,
    US_UNHEALTHY,
    US_VERY_UNHEALTHY,
    US_HAZARDOUS,

    EU_VERY_LOW,
    EU_LOW,
    EU_MEDIUM,
    EU_HIGH,
    EU_VERY_HIGH,

    UK_LOW,
    UK_MODERATE,
    UK_HIGH,
    UK_VERY_HIGH,

    IN_GOOD,
    IN_SATISFACTORY,
    IN_MODERATELY_POLLUTED,
    IN_POOR,
    IN_VERY_POOR,
    IN_SEVERE,
}
