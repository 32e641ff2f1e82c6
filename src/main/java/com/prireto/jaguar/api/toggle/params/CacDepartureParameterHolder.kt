/*
 * Wraps the CAC departure toggle's SwitchVersion, and getSwitchVersion returns
 * SwitchVersion.createDefault() when the field is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CacDepartureParameterHolder(
    @JsonFieldName("feature_toggle_cac_departure")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion() = switchVersion ?: SwitchVersion.createDefault()
}
