/*
 * Pairs one send-to-car version string with its parameters; either one may be null when missing
 * from the JSON.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import com.prireto.jaguar.api.toggle.params.SendToCarParameters
import json.JsonFieldName

@Keep
data class SendToCarSwitchVersionParams(
    @JsonFieldName("version")
    val version: String?,
    @JsonFieldName("params")
    val params: SendToCarParameters?
)
