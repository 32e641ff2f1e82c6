/*
 * Holds one proactive message entry from the toggle configuration, with each field tied to a JSON
 * key through its annotation. Only title and message are non-nullable; the rest may be missing,
 * and @Keep stops the shrinker from stripping or renaming the class.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class ProactiveMessage (
        @JsonFieldName("version")
        val version: String?,
        @JsonFieldName("type")
        val type: String?,
        @JsonFieldName("isActive")
        val isActive: Boolean?,
        @JsonFieldName("severity")
        val severity: String?,
        @JsonFieldName("feature")
        val feature: String?,
        @JsonFieldName("title")
        val title: String,
        @JsonFieldName("message")
        val message: String,
        @JsonFieldName("params")
        val params: SwitchVersionToggleParameters?
    ) {
    companion object {
        /**
         * Builds a placeholder with empty strings, isActive false and the params type's own
         * default, so callers get no null fields.
         */
        fun createDefault(): ProactiveMessage =
            ProactiveMessage(
                version = "",
                type = "",
                isActive = false,
                severity = "",
                feature = "",
                title = "",
                message = "",
                params = SwitchVersionToggleParameters.createDefault()
            )
    }
}
