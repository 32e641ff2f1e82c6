/*
 * Internal wrapper for the onboarding SwitchVersion; getSwitchVersion returns
 * SwitchVersion.createDefault() whenever the field is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
internal data class OnboardingParameterHolder(
        @b_2("feature_toggle_onboarding")
        private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
