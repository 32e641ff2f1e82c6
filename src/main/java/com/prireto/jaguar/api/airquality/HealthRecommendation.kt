/*
 * Five advice values that a health recommendation can take.
 */
package com.prireto.jaguar.api.airquality

enum class HealthRecommendation {
    SUITABLE,
    RECOMMENDED,
    UNNECESSARY,
    NOT_RECOMMENDED,
    NECESSARY,
}
