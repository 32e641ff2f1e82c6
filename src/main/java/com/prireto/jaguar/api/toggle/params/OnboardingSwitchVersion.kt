/*
 * Holds the list of onboarding config entries that OnboardingConfigHolder wraps.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class OnboardingSwitchVersion(
        @b_2("feature-switch-versions")
        private val featureSwitchVersions: List<OnboardingConfigParams>?
) {
    /**
     * Maps a null list to an empty one, so callers can iterate without null checks.
     */
    fun getFeatureSwitchVersions(): List<OnboardingConfigParams> = featureSwitchVersions ?: emptyList()

    companion object
}
