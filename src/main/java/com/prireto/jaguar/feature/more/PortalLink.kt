/*
 * Lists portal links. Each constant stores the string-resource id of its URL, and terms and
 * privacy also have separate iframe URL variants.
 */
package com.prireto.jaguar.feature.more

import androidx.annotation.StringRes
import com.prireto.landrover.incontrolremote.ch.appstore.R

enum class PortalLink(@StringRes val url: Int) {
    TERMS_AND_CONDITIONS(R.string.terms_and_conditions_url),
    PRIVACY(R.string.privacy_url),
    TERMS_AND_CONDITIONS_IFRAME(R.string.terms_and_conditions_url_iframe),
    PRIVACY_IFRAME(R.string.privacy_url_iframe),
    PORTAL_OWNER(R.string.portal_owner_url);
}
