/*
 * Models the remote formulae section: a required list of versions, each pairing a version string
 * with FormulaeParamsV1 parameters.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1

import serialization.JsonFieldName

@Keep
class FormulaeToggleHolder(
    @JsonFieldName("feature-switch-versions")
    val featureSwitchVersions: List<Formulae>
) {
    @Keep
    class Formulae(
        @JsonFieldName("version")
        val version: String,
        @JsonFieldName("params")
        val params: FormulaeParamsV1
    )
}
