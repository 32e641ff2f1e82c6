/*
 * Models a toggle section whose versions each pair a version string with an active flag; the
 * version list itself is nullable.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import serialization.JsonFieldName

@Keep
class FeatureToggleEnabledHolder(
    @JsonFieldName("feature-switch-versions")
    val switchVersions: List<SwitchVersion>?
) {
    @Keep
    class SwitchVersion(
        @JsonFieldName("version")
        val version: String,
        @JsonFieldName("params")
        val params: Params
    ) {
        @Keep
        class Params(
            @JsonFieldName("active")
            val isActive: Boolean
        )
    }
}
