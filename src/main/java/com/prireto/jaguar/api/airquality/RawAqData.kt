/*
 * Holds an aqi entry and seven pollutant measurements. Each defaults to null, so callers must
 * handle any missing one.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAqData(
    @b_2("aqi") val aqi: RawAqiData? = null,
    @b_2("pm25") val pm25: RawMeasurement? = null,
    @b_2("o3") val o3: RawMeasurement? = null,
    @b_2("no2") val no2: RawMeasurement? = null,
    @b_2("pm10") val pm10: RawMeasurement? = null,
    @b_2("so2") val so2: RawMeasurement? = null,
    @b_2("co") val co: RawMeasurement? = null,
    @b_2("ar") val ar: RawMeasurement? = null,
)
