/*
 * Pairs a version string with forced vehicle status parameters; either may be null, and no
 * defaults are supplied.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class ForcedVehicleStatusSwitchVersionParams (
        @b_2("version")
        val version: String?,
        @b_2("params")
        val params: ForcedVehicleStatusParameters?
)
