/*
 * Pairs a feature toggle with the versioned switch configuration that decides whether it is
 * active.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class SwitchVersionHolder(
    @JsonFieldName("featureToggle")
    val featureToggle: FeatureToggle,
    @JsonFieldName("switchVersion")
    val switchVersion: FeatureSwitchVersion
)
