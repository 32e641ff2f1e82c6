/*
 * Models the guardian alarms section as a non-null list of versions, each pairing a version string
 * with GuardianAlarmParameters.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters

import serialization.JsonFieldName

@Keep
class GuardianAlarmsToggleHolder(
    @JsonFieldName("feature-switch-versions")
    val switchVersions: List<SwitchVersion>
) {
    @Keep
    class SwitchVersion(
        @JsonFieldName("version")
        val version: String,
        @JsonFieldName("params")
        val params: GuardianAlarmParameters
    )
}
