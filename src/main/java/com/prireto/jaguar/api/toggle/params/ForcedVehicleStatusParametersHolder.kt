/*
 * Reads the forced vehicle-status toggle from its JSON key.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ForcedVehicleStatusParametersHolder(
    @JsonFieldName("feature_toggle_forced_vhs") private val switchVersion: ForcedVehicleStatusSwitchVersion?
) {
    /**
     * When the key is missing, each call builds a new switch version whose list is empty.
     */
    fun getSwitchVersion(): ForcedVehicleStatusSwitchVersion =
        switchVersion ?: ForcedVehicleStatusSwitchVersion(listOf())
}
