/*
 * Holds a target temperature in server units along with applied and changed flags. The value is
 * clamped into 31 to 57 whenever an instance is constructed, and serverValueBev converts it to a
 * tenfold integer.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import androidx.annotation.Keep
import java.math.BigDecimal
import k3.b_2

@Keep
data class Temperature @JvmOverloads constructor(
    @field:b_2("applied") var isApplied: Boolean = false,
    @field:b_2("changed") var isChanged: Boolean = false,
    @field:b_2("value") var serverValue: Int = DEFAULT_TARGET_TEMPERATURE
) {
    init {
        // Clamp to the range accepted by the server
        this.serverValue = if (serverValue > MAX_SERVER_VALUE) {
            MAX_SERVER_VALUE
        } else if (serverValue < MIN_SERVER_VALUE) {
            MIN_SERVER_VALUE
        } else {
            serverValue
        }
    }

    fun serverValueBev(): Int {
        // Halves the value to one decimal place with rounding mode 4 (half-up), then multiplies by
        // ten: 43 gives 21.5, then 215.
        return BigDecimal(serverValue).divide(
            BigDecimal(SERVER_TEMPERATURE_TO_CELSIUS_FACTOR),
            FAHRENHEIT_DECIMAL_PLACES,
            4
        ).multiply(BigDecimal(10)).toInt()
    }

    companion object {
        const val DEFAULT_TARGET_TEMPERATURE: Int = 42

        const val MAX_SERVER_VALUE: Int = 57
        const val MIN_SERVER_VALUE: Int = 31
        const val SERVER_TEMPERATURE_TO_CELSIUS_FACTOR: Int = 2
        const val SERVER_TEMPERATURE_TO_FAHRENHEIT_FACTOR: Int = 27
        const val CELSIUS_DECIMAL_PLACES: Int = 1
        const val FAHRENHEIT_DECIMAL_PLACES: Int = 1
    }
}
