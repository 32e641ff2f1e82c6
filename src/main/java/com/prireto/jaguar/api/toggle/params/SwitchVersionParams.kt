/*
 * Pairs an optional version string with optional toggle parameters, and either may be null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class SwitchVersionParams(
    @JsonFieldName("version")
    val version: String?,
    @JsonFieldName("params")
    val params: SwitchVersionToggleParameters?
)
