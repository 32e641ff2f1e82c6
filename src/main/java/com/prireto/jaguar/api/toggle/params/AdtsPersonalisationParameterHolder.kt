/*
 * Carries the personalise-vehicle toggle's SwitchVersion, and getSwitchVersion yields
 * SwitchVersion.createDefault() whenever the stored value is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class AdtsPersonalisationParameterHolder(
    @JsonFieldName("feature_toggle_adts_personalise_vehicle")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion() = switchVersion ?: SwitchVersion.createDefault()
}
