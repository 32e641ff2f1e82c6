/*
 * Pairs a version string with its BiometricSignInParameters, and either may be null, so readers
 * must handle both being missing.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class BiometricSignInVersionParams(
    @JsonFieldName("version")
    val version: String?,
    @JsonFieldName("params")
    val params: BiometricSignInParameters?
)
