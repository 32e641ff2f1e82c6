/*
 * Models a nested off-board air quality response and provides three getters that walk the nesting
 * with safe calls. A missing level at any depth gives null instead of throwing.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import k3.b_2
import com.prireto.jaguar.api.remote.cac.RawOffBoardPm25Range as Pm25Range

@Keep
data class RawOffBoardAirQuality(
    @b_2("gov") val airQualityData: RawOffBoardAirQualityResponse? = null
) {
    /**
     * The inner levels use var, so their fields can be changed after the object is built. AQIData
     * is the exception, because it uses val.
     */
    data class RawOffBoardAirQualityResponse(
        @b_2("aq") var rawOffBoardAirQualityData: RawOffBoardAirQualityData? = null
    ) {
        data class RawOffBoardAirQualityData(
            @b_2("aqi") var aqiData: AQIData? = null,
            @b_2("pm25") var pm25Data: PM25Data? = null
        ) {

            data class AQIData(
                @b_2("label") val range: String? = null,
                @b_2("value") val value: Int? = null
            )

            data class PM25Data(
                @b_2("label") var range: String? = null,
                @b_2("value") var value: Int? = null,
                @b_2("ranges") var pm25Ranges: List<Pm25Range>? = null
            )
        }
    }

    /**
     * Returns null if airQualityData, rawOffBoardAirQualityData or aqiData is absent, or if value
     * itself is null.
     */
    fun getAqiValue(): Int? {
        return airQualityData?.rawOffBoardAirQualityData?.aqiData?.value
    }

    fun getPm25value(): Int? {
        return airQualityData?.rawOffBoardAirQualityData?.pm25Data?.value
    }

    /**
     * A null result cannot tell an absent ranges list apart from a missing parent level.
     */
    fun getPm25Ranges(): List<Pm25Range>? {
        return airQualityData?.rawOffBoardAirQualityData?.pm25Data?.pm25Ranges
    }
}
