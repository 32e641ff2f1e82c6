/*
 * Holds the versioned forced vehicle-status parameter entries read from "feature-switch-versions".
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ForcedVehicleStatusSwitchVersion(
    @JsonFieldName("feature-switch-versions") private val featureSwitchVersions: List<ForcedVehicleStatusSwitchVersionParams>?
) {
    /**
     * A null list becomes empty, which matches the empty default that the holder builds.
     */
    fun getFeatureSwitchVersions(): List<ForcedVehicleStatusSwitchVersionParams> =
        featureSwitchVersions ?: emptyList()

    companion object
}
