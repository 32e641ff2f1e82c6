/*
 * Wraps the list of send-to-car switch versions and returns an empty list instead of null when the
 * JSON field is absent.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class SendToCarSwitchVersion(
    @JsonFieldName("feature-switch-versions")
    private val featureSwitchVersions: List<SendToCarSwitchVersionParams>?
) {
    fun getFeatureSwitchVersions(): List<SendToCarSwitchVersionParams> = featureSwitchVersions ?: emptyList()

    companion object
}
