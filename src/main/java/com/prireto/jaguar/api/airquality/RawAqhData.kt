/*
 * Holds masks, purification and ventilation recommendations, each nullable.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAqhData(
    @b_2("masks") val masks: RawHealthRecommendation? = null,
    @b_2("purification") val purification: RawHealthRecommendation? = null,
    @b_2("ventilation") val ventilation: RawHealthRecommendation? = null,
) {
    /**
     * The value is kept as a nullable string rather than the HealthRecommendation enum.
     */
    @Keep
    data class RawHealthRecommendation(
        @b_2("value") val value: String? = null
    )
}
