/*
 * Wraps the CAC toggle's CacSwitchVersion, and getSwitchVersion substitutes one built from an
 * empty list when it is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CacParameterHolder(
    @JsonFieldName("feature_toggle_cac")
    private val switchVersion: CacSwitchVersion?
) {
    fun getSwitchVersion() = switchVersion ?: CacSwitchVersion(emptyList())
}
