/*
 * Wraps the feature-switch-versions list of version and params pairs.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class SwitchVersion(
    @JsonFieldName("feature-switch-versions")
    private val featureSwitchVersionParams: List<SwitchVersionParams>?
) {
    /**
     * Maps a null list to empty, and createDefault also starts from an empty list, so both cases
     * read as no entries.
     */
    val featureSwitchVersions: List<SwitchVersionParams>
        get() = featureSwitchVersionParams ?: emptyList()

    companion object {
        fun createDefault(): SwitchVersion = SwitchVersion(
            listOf()
        )
    }
}
