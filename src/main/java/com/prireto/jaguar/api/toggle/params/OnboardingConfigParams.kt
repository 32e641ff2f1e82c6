/*
 * Pairs a version string with a raw onboarding configuration, forming one entry of
 * OnboardingSwitchVersion's list; both fields may be null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration
import k3.b_2

@Keep
data class OnboardingConfigParams (
        @b_2("version")
        val version: String?,
        @b_2("params")
        val configuration: RawOnboardingConfiguration?
)
