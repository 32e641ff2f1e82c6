/*
 * Pairs a version string with its parameters, and either key may be missing because both are
 * nullable.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CacSwitchVersionParams(
    @JsonFieldName("version") val version: String?,
    @JsonFieldName("params") val params: CacParameters?
)
