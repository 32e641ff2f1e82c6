/*
 * Holds one active flag, which stays false unless the constructor is given another value.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class BiometricSignInParameters(
    @JsonFieldName("active")
    val active: Boolean = false
) {
    companion object
}
