/*
 * Models the remote versions section; unlike the formulae and alarm holders, its version list is
 * nullable, and each entry carries FirmwareParamsV1.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1

import serialization.JsonFieldName

@Keep
class RemoteVersionsToggleHolder(
    @JsonFieldName("feature-switch-versions")
    val switchVersions: List<SwitchVersions>?
) {
    @Keep
    class SwitchVersions(
        @JsonFieldName("version")
        val version: String,
        @JsonFieldName("params")
        val params: FirmwareParamsV1
    )
}
