package com.prireto.jaguar.api.vehicle.vehicleAttributes.bodyType

enum class BodyType(val value: String) {
    CONVERTIBLE("convertible"),
    ESTATE("estate"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Converts [value] to BodyType.
         * Defaults to UNKNOWN if matching value not found.
         */
        @JvmStatic
        fun fromString(value: String): BodyType =
            when (value) {
                // Matching is exact and case-sensitive, so "Convertible" or an empty string falls
                // through to UNKNOWN.
                CONVERTIBLE.value -> CONVERTIBLE
                ESTATE.value -> ESTATE
                else -> UNKNOWN
            }
    }
}
