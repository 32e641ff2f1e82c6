/*
 * Carries forced vehicle-status settings, with Kotlin defaults of disabled, zero timings, mode
 * "off" and type "vhs".
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ForcedVehicleStatusParameters(
    @JsonFieldName("enabled") val enabled: Boolean = false,
    @JsonFieldName("initial_delay") val initialDelay: Int = 0,
    @JsonFieldName("interval") val interval: Int = 0,
    @JsonFieldName("max_attempts") val maxAttempts: Int = 0,
    @JsonFieldName("mode") val mode: String = "off",
    @JsonFieldName("type") val type: String = "vhs"
) {
    /**
     * Only the stored type is lowercased, so variants must be passed in lowercase to match.
     */
    fun typeIn(vararg variants: String): Boolean {
        return type.lowercase() in variants
    }

    /**
     * Matches "vhs" or either combined form, so type "VHS+RVS" lowercases to "vhs+rvs" and sets
     * both flags.
     */
    val shouldPerformVhs by lazy {
        typeIn("vhs", "vhs+rvs", "rvs+vhs")
    }

    /**
     * Evaluated once and cached, like shouldPerformVhs.
     */
    val shouldPerformRvs by lazy {
        typeIn("rvs", "vhs+rvs", "rvs+vhs")
    }

    companion object
}
