/*
 * Lists air quality bands, each paired with a lowercase, hyphenated raw string. UNKNOWN carries
 * null instead.
 */
package com.prireto.jaguar.api.remote.cac

enum class CacAirQualityBand(
    val rawValue: String?
) {
    INITIALISING("initialising"),
    ERROR("error"),
    GOOD("good"),
    MODERATE("moderate"),
    UNHEALTHY_FOR_SENSITIVE_GROUPS("unhealthy-for-sensitive-groups"),
    UNHEALTHY("unhealthy"),
    VERY_UNHEALTHY("very-unhealthy"),
    HAZARDOUS("hazardous"),
    UNKNOWN(null);
}
