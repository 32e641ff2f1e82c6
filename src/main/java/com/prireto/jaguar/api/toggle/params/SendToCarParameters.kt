/*
 * Parameters for the send-to-car toggle: an enabled flag plus lists of markets, capabilities,
 * vehicle models and excluded markets.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class SendToCarParameters(
    @JsonFieldName("enabled")
    val enabled: Boolean,
    @JsonFieldName("markets")
    val markets: List<String>? = emptyList(),
    @JsonFieldName("capabilities")
    val capabilities: List<String>? = emptyList(),
    @JsonFieldName("vehicleModels")
    val vehicleModels: List<String>? = emptyList(),
    @JsonFieldName("excludedMarkets")
    val excludedMarkets: List<String>? = emptyList()
) {
    companion object {
        /**
         * Only enabled is passed, so all four lists take their emptyList defaults and the feature
         * starts off.
         */
        fun createDefault(): SendToCarParameters = SendToCarParameters(
            false
        )
    }
}
