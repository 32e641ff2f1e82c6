/*
 * Models a new-feature onboarding screen with optional content strings and a link to a guide,
 * whose resolved form is stored separately.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import k3.b_2

@Keep
sealed class NewFeatureOnboardingTemplate {

    @Keep
    data class Default(@b_2("titleRes") val titleResource: String? = null,
                       @b_2("bodyRes") val bodyResource: String? = null,
                       @b_2("imageRes") val imageResource: String? = null,
                       @b_2("guide") override val guideLink: String? = null)
        : NewFeatureOnboardingTemplate(), GuideLinkTemplate {

        /**
         * Starts null and is set after construction; being a body property, it is ignored by
         * equals, hashCode and copy.
         */
        override var resolvedGuide: ConfigurableOnboardingItem.Guide? = null

    }

    companion object {
        internal const val DEFAULT_TEMPLATE_NAME = "DEFAULT_NEW_FEATURE"
    }
}
