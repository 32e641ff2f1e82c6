/*
 * Holds a parsed vehicle status payload: core and EV lists of key/value Status entries, alert
 * entries and update timestamps, each read from a named JSON field and defaulting to an empty
 * list, an empty string or null. Status keys and values compare case-insensitively, and
 * sanitizeData relies on that key check to filter the core list.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.prireto.jaguar.logger.VehicleStatusBlacklist
import json.JsonFieldName

@Keep
data class VehicleStatusResponse(
    @JsonFieldName("vehicleStatus")
    val vehicleStatuses: VehicleStatuses = VehicleStatuses(),
    @JsonFieldName("vehicleAlerts")
    val vehicleAlertsResponses: List<VehicleAlertResponse> = listOf(),
    @JsonFieldName("lastUpdatedTime")
    val lastUpdatedTime: String = "",
    @JsonFieldName("lastUpdatedTimeVehicleStatus")
    val lastUpdatedTimeVehicleStatus: String? = null
) {
    val coreStatus: List<Status> get() = vehicleStatuses.coreStatus
    /**
     * evStatus is nullable in VehicleStatuses, so a null becomes an empty list here and callers
     * can iterate without a null check.
     */
    val evStatus: List<Status> get() = vehicleStatuses.evStatus ?: emptyList()

    @Keep
    data class VehicleStatuses(
        @JsonFieldName("coreStatus")
        val coreStatus: List<Status> = listOf(),
        @JsonFieldName("evStatus")
        val evStatus: List<Status>? = listOf(),
    ) {
        // Returns a new copy without mutating this one. Core items keep their order and are
        // dropped only when their key matches, ignoring case, the name of any
        // VehicleStatusBlacklist constant. evStatus is carried over unfiltered.
        fun sanitizeData(): VehicleStatuses {
            val sanitizedCoreStatus = mutableListOf<Status>()
            for (coreItem in coreStatus) {
                if (VehicleStatusBlacklist.values().none { coreItem.`is`(it.name) }) {
                    sanitizedCoreStatus.add(coreItem)
                }
            }
            return VehicleStatuses(
                coreStatus = sanitizedCoreStatus,
                evStatus = evStatus,
            )
        }
    }

    @Keep
    data class Status(
        @JsonFieldName("key")
        val key: String = "",
        @JsonFieldName("value")
        var value: String? = null
    ) {
        fun `is`(key: String): Boolean = key.equals(this.key, ignoreCase = true)

        /**
         * Kotlin's nullable equals treats two nulls as equal, so hasValue(null) is true when value
         * is null.
         */
        fun hasValue(value: String?): Boolean = value.equals(this.value, ignoreCase = true)
    }

    @Keep
    data class VehicleAlertResponse(
        @JsonFieldName("key")
        val key: String? = null,
        @JsonFieldName("value")
        val value: String? = null,
        @JsonFieldName("active")
        val isActive: Boolean = false,
        @JsonFieldName("lastUpdatedTime")
        val lastUpdatedTime: String? = null
    )
}
