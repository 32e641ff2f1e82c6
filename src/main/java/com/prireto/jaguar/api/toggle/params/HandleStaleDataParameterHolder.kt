/*
 * Wraps a nullable SwitchVersion; getSwitchVersion substitutes SwitchVersion.createDefault() when
 * it is null, so callers always receive a value.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class HandleStaleDataParameterHolder(
    @b_2("feature_toggle_handle_vehicle_state")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
