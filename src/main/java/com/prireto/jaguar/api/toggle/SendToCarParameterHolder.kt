/*
 * Holds the send-to-car toggle read under its JSON key, and gives back an empty switch version
 * when the key is absent.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class SendToCarParameterHolder(
    @JsonFieldName("feature_toggle_send_to_car")
    private val switchVersion: SendToCarSwitchVersion?
) {
    fun getSwitchVersion(): SendToCarSwitchVersion = switchVersion ?: SendToCarSwitchVersion(emptyList())
}
