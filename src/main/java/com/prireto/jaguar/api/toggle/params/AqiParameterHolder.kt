/*
 * Wraps the SwitchVersion under feature_toggle_aqi, and getSwitchVersion falls back to
 * SwitchVersion.createDefault() when it is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class AqiParameterHolder(
    @JsonFieldName("feature_toggle_aqi")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion() = switchVersion ?: SwitchVersion.createDefault()
}
