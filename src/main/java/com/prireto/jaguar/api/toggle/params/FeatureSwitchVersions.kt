/*
 * Exposes the "feature-switch-versions" list as socket connectivity settings.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class FeatureSwitchVersions(
    @JsonFieldName("feature-switch-versions") private val params: List<SocketConnectivitySettings>?
) {
    /**
     * This is recomputed on every read, and a null list yields an empty one.
     */
    val socketConnectivitySettings: List<SocketConnectivitySettings>
        get() = params ?: emptyList()

    companion object
}
