/*
 * The top-level air quality record; every field is nullable and defaults to null.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAirQualityData(
    @b_2("status") val status: String? = null,
    @b_2("location") val location: RawLocationData? = null,
    @b_2("standard") val standard: RawStandardData? = null,
    @b_2("gov") val gov: RawGovData? = null,
) {

    /**
     * A case-insensitive match against "OK"; a null status gives false rather than an exception.
     */
    fun isSuccessful() = status.equals(OK_STATUS, ignoreCase = true)

    companion object {
        const val OK_STATUS = "OK"
    }
}
