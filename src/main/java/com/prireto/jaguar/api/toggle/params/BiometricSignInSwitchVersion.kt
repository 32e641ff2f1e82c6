/*
 * Holds the list of biometric sign-in version entries, and getBiometricSignInSwitchVersions turns
 * a null list into an empty one so callers can iterate without null checks.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class BiometricSignInSwitchVersion(
    @JsonFieldName("feature-switch-versions")
    private val featureSwitchVersions: List<BiometricSignInVersionParams>?
) {

    companion object

    fun getBiometricSignInSwitchVersions() = featureSwitchVersions.orEmpty()
}
