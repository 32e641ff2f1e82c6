/*
 * Internal holder for the remove-vehicle toggle key, whose getter swaps a null SwitchVersion for
 * SwitchVersion's empty default.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
internal data class RemoveVehicleParameterHolder(
    @JsonFieldName("feature_toggle_adts_remove_vehicle")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
