/*
 * Groups the configured new-feature items and guide items.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep

/**
 * Both lists default to empty, so omitting either yields no items rather than null.
 */
@Keep
internal data class OnboardingConfiguration(
        val newFeatures: List<ConfigurableOnboardingItem.NewFeature> = emptyList(),
        val guides: List<ConfigurableOnboardingItem.Guide> = emptyList()
)
