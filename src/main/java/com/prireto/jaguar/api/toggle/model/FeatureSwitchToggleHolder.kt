/*
 * Holds the list of switch versions read from a section's "feature-switch-versions" JSON array.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import com.prireto.jaguar.api.toggle.FeatureSwitchVersion

import serialization.JsonFieldName

@Keep
class FeatureSwitchToggleHolder(
    @JsonFieldName("feature-switch-versions")
    val switchVersions: List<FeatureSwitchVersion>
)
