/*
 * Applies one onboarding state to a batch of item ids sharing one item type.
 */
package com.prireto.jaguar.api.onboarding

internal data class OnboardingStateUpdate(val type: ItemType, val ids: List<String>, val state: ConfigurableOnboardingState) {
    internal enum class ItemType {
        NEW_FEATURE, FEATURE_GUIDE
    }
}
