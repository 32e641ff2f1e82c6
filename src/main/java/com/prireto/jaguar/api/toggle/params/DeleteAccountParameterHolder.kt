/*
 * Reads the delete-account toggle, and getSwitchVersion substitutes SwitchVersion.createDefault()
 * when the value is missing or null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class DeleteAccountParameterHolder(
    @JsonFieldName("feature_toggle_delete_account") private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
