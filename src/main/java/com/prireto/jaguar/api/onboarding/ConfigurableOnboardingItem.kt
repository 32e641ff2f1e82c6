package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import peltevo.onboarding.FeatureIdentifier
import java.util.Locale

/**
 * Sealed, so every item is either a NewFeature or a Guide, and a when over it needs no else
 * branch.
 */
@Keep
sealed class ConfigurableOnboardingItem {

    /**
     * Unique identifier of the onboarding item.
     */
    abstract val id: String

    /**
     * String resource naming this item.
     */
    abstract val nameResource: String

    /**
     * The list of versions this feature supports.
     */
    abstract val versions: List<String>

    /**
     * If this feature is enabled.
     */
    abstract val isEnabled: Boolean

    /**
     * If this item is only available to English language device.
     */
    abstract val isEnglishOnly: Boolean

    /**
     * The list of features that this item requires.
     */
    abstract val requiredFeatures: List<FeatureIdentifier>

    @Keep
    data class NewFeature(
        override val id: String,
        override val nameResource: String,
        override val isEnabled: Boolean,
        override val isEnglishOnly: Boolean,
        override val versions: List<String>,
        override val requiredFeatures: List<FeatureIdentifier>,
        val content: NewFeatureOnboardingTemplate
    ) : ConfigurableOnboardingItem()

    @Keep
    data class Guide(
        override val id: String,
        override val nameResource: String,
        override val isEnabled: Boolean,
        override val isEnglishOnly: Boolean,
        override val versions: List<String>,
        override val requiredFeatures: List<FeatureIdentifier>,
        val pages: List<GuideTemplate>,
        val isFutureFeature: Boolean,
        val iconResource: String?
    ) : ConfigurableOnboardingItem()

    /**
     * The item is available based on language restrictions.
     */
    fun isLanguageRestrictionMet(currentLocale: Locale): Boolean {
        if (isEnglishOnly) {
            // Compares ISO 639-2 three-letter codes only, so any English locale (for example en_GB
            // or en_US) passes whatever its country or variant.
            return currentLocale.isO3Language == Locale.ENGLISH.isO3Language
        }

        // Items without the English-only flag are available in every locale.
        return true
    }

    /**
     * The item is available based on version restrictions.
     */
    fun isVersionSupported(): Boolean {
        if (versions.isEmpty()) {
            // An empty list is interpreted to mean that all versions are supported.
            return true
        }

        // Checks the app version "2.13.1" against each listed version.
        val matchingVersion = versions.firstOrNull { fj.i.H("2.13.1", it, false) }
        // A non-empty list with no matching entry makes the item unsupported for this app version.
        return matchingVersion != null
    }
}
