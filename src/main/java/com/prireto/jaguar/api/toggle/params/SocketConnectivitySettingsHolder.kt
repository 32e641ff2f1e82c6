/*
 * Internal wrapper that reads the connectivity_settings key into a FeatureSwitchVersions.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
internal data class SocketConnectivitySettingsHolder(
        @JsonFieldName("connectivity_settings")
        private val featureSwitchVersions: FeatureSwitchVersions?
) {
    /**
     * Never null: a missing value becomes a FeatureSwitchVersions built from an empty list, so
     * readers need no null check.
     */
    val featureSwitchVersionsOrEmpty: FeatureSwitchVersions
        get() = featureSwitchVersions ?: FeatureSwitchVersions(emptyList())
}
