/*
 * Pairs an optional guide link with a settable, nullable resolved Guide onboarding item.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep

@Keep
interface GuideLinkTemplate {
    val guideLink: String?
    var resolvedGuide: ConfigurableOnboardingItem.Guide?
}
