/*
 * Internal wrapper around a nullable onboarding configuration switch version.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
internal data class OnboardingConfigHolder(
        @b_2("onboarding_configuration")
        private val switchVersion: OnboardingSwitchVersion?
) {
    /**
     * When absent, returns one built from an empty list, so callers never see null.
     */
    fun getSwitchVersion(): OnboardingSwitchVersion = switchVersion ?: OnboardingSwitchVersion(emptyList())
}
