/*
 * Describes one versioned feature switch read from JSON and decides whether it is active for a
 * given vehicle. FeatureSwitchVersion hands the decision to Params, which tries three rules in
 * turn: PelteVoParameters when a restricted flag is present, then the exclusion list when present,
 * then the plain active flag. ExcludedModels holds the engine-type and model-year entries that the
 * exclusion rule walks. VersionMappingInfo is a separate optional name and version pair.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import com.prireto.jaguar.api.toggle.params.PelteVoParameters
import json.JsonFieldName
import app.toggle.VehicleInfo

@Keep
data class FeatureSwitchVersion(
    @JsonFieldName("version")
    val version: String,
    @JsonFieldName("params")
    val params: Params
) {
    /**
     * Passes the vehicle straight to Params; FeatureSwitchVersion adds no logic of its own.
     */
    fun isActive(availableFilters: VehicleInfo) = params.isActive(availableFilters)

    /**
     * Only excludedModelsList is public; the other fields can be reached only through the
     * single-argument isActive.
     */
    @Keep
    data class Params(
        @JsonFieldName("exclude")
        val excludedModelsList: ArrayList<ExcludedModels>? = null,
        @JsonFieldName("active")
        private val isActive: Boolean,
        @JsonFieldName("restricted")
        private val restricted: Boolean? = null,
        @JsonFieldName("markets")
        private val markets: List<String>? = null,
        @JsonFieldName("modelYears")
        private val modelYears: List<PelteVoParameters.ModelYears>? = null
    ) {

        // The first exclusion matching the engine type decides: no model years means active,
        // an empty list or a listed model year means inactive.
        private fun isActive(
            excludedModelsList: ArrayList<ExcludedModels>,
            availableFilters: VehicleInfo
        ): Boolean {
            for (excludedModels in excludedModelsList) {
                // Compares the vehicle type's enum name with the JSON string, so an entry with a
                // null engineType never matches.
                if (availableFilters.vehicleType.name == excludedModels.engineType) {
                    // An engine-type match whose years omit the vehicle's code does not decide;
                    // the loop moves on to later entries.
                    val modelYears = excludedModels.modelYears ?: return true
                    if (modelYears.isEmpty()) {
                        return false
                    }
                    // For example, with model years [2020, 2021], a code of 2021 returns false,
                    // while a code of 2019 falls through and, if no later entry matches, ends at
                    // true.
                    if (modelYears.contains(availableFilters.code)) {
                        return false
                    }
                }
            }
            // Reached when the list is empty or no entry excludes the vehicle.
            return true
        }

        // When restricted is set, PelteVoParameters decides. Otherwise a present exclude list
        // decides. The "active" flag applies only when neither is present.
        fun isActive(
            availableFilters: VehicleInfo
        ) = restricted?.let { PelteVoParameters(it, markets, modelYears) }
            ?.isActive(availableFilters)
            ?: excludedModelsList?.let {
                // The null check has already been made by let, so the list passed here is never
                // null.
                isActive(
                    excludedModelsList, availableFilters
                )
            } ?: isActive
    }

    /**
     * Plain class rather than a data class, so two entries with the same values are not equal.
     */
    @Keep
    class ExcludedModels(
        @JsonFieldName("engine-type")
        val engineType: String? = null,
        @JsonFieldName("model-year")
        val modelYears: ArrayList<Int>? = null
    )

    /**
     * Both fields are optional, so either may be null when missing from the JSON.
     */
    @Keep
    data class VersionMappingInfo(
        @JsonFieldName("name")
        val name: String? = null,
        @JsonFieldName("version")
        val version: Float? = null
    )

    companion object {
        const val VERSION = "1"
    }
}
