/*
 * Holds internal and external PM2.5 readings, their air quality bands and a timestamp, all kept as
 * nullable strings.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAirQuality(
    @b_2("internalPM25") val internalPm25Measurement: String? = DEFAULT_PM25_VALUE,
    @b_2("externalPM25") val externalPm25Measurement: String? = DEFAULT_PM25_VALUE,
    @b_2("internalAQIBand") val internalAirQualityBand: String? = DEFAULT_AQI_BAND_VALUE,
    @b_2("externalAQIBand") val externalAirQualityBand: String? = DEFAULT_AQI_BAND_VALUE,
    @b_2("pm2.5_timestamp") val timestamp: String? = DEFAULT_TIMESTAMP_VALUE
) {
    companion object {
        /**
         * Each default applies only when an argument is left out. Passing an explicit null still
         * stores null, because every field is nullable.
         */
        const val DEFAULT_PM25_VALUE = ""
        const val DEFAULT_AQI_BAND_VALUE = ""
        const val DEFAULT_TIMESTAMP_VALUE = ""
    }
}
