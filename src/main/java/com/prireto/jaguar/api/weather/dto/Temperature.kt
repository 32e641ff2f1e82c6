/*
 * Holds a temperature in metric and imperial forms, each nested with a string value that the
 * getters unwrap.
 */
package com.prireto.jaguar.api.weather.dto

import androidx.annotation.Keep
import k3.b_2

@Keep
data class Temperature(
    @b_2("Metric") val metric: Metric?,
    @b_2("Imperial") val imperial: Imperial?
) {
    @Keep
    data class Metric(
        @b_2("Value") var temperature: String?
    )

    @Keep
    data class Imperial(
        @b_2("Value") var temperature: String?
    )

    /**
     * Null if imperial or its value is null.
     */
    val temperatureImperial get() = imperial?.temperature

    val temperatureMetric get() = metric?.temperature
}
