/*
 * Models an onboarding guide's content as a sealed hierarchy whose Default variant holds four
 * optional strings.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import peltevo.onboarding.FeatureIdentifier
import k3.b_2

@Keep
sealed class GuideTemplate {

    /**
     * Declared in the base body, so it stays out of Default's equals, hashCode and copy, and
     * starts empty until assigned.
     */
    var requiredFeatures: List<FeatureIdentifier> = emptyList()

    @Keep
    data class Default(@b_2("titleRes") val titleResource: String? = null,
                       @b_2("bodyRes") val bodyResource: String? = null,
                       @b_2("imageRes") val imageResource: String? = null,
                       @b_2("action") val action: String? = null) : GuideTemplate()

    companion object {
        internal const val DEFAULT_TEMPLATE_NAME = "DEFAULT_GUIDE"
    }
}
