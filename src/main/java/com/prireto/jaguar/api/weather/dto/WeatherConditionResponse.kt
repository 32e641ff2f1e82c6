/*
 * Describes a weather condition by icon id, text and temperature; its getters pass through to
 * Temperature's own getters.
 */
package com.prireto.jaguar.api.weather.dto

import androidx.annotation.Keep
import k3.b_2

@Keep
data class WeatherConditionResponse(
    @b_2("WeatherIcon") val weatherIconId: Int?,
    @b_2("WeatherText") val weatherText: String?,
    @b_2("Temperature") val temperature: Temperature?,
) {
    /**
     * Null when temperature is null.
     */
    val temperatureImperial get() = temperature?.temperatureImperial

    val temperatureMetric get() = temperature?.temperatureMetric
}
