/*
 * Wraps the SwitchVersion under feature_toggle_adts_add_vehicle, and getSwitchVersion substitutes
 * SwitchVersion.createDefault() when it is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class AdtsAddVehicleParameterHolder(
    @JsonFieldName("feature_toggle_adts_add_vehicle")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion() = switchVersion ?: SwitchVersion.createDefault()
}
