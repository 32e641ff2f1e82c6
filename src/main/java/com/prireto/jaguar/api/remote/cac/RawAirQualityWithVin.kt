/*
 * Pairs a VIN with its raw air quality. Both values default to null.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAirQualityWithVin(
    @b_2("vin") val vin: String? = null,
    @b_2("rawAirQuality") val rawAirQuality: RawAirQuality? = null
)
