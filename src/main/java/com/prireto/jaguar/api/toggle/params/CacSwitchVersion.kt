/*
 * Holds the list read from the "feature-switch-versions" key of a feature switch payload.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CacSwitchVersion(
    @JsonFieldName("feature-switch-versions") private val featureSwitchVersions: List<CacSwitchVersionParams>?
) {
    /**
     * A null list becomes an empty one, so callers never need a null check.
     */
    fun getFeatureSwitchVersions(): List<CacSwitchVersionParams> = featureSwitchVersions ?: emptyList()

    companion object
}
