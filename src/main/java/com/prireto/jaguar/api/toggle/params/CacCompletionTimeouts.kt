/*
 * Stores completion timeouts in minutes for each vehicle type and returns one through getTimeout,
 * using the companion constants both as constructor defaults and as fallbacks for null fields.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.VehicleType
import json.JsonFieldName

@Keep
data class CacCompletionTimeouts(
    @JsonFieldName("ice")
    private val ice: Int? = DEFAULT_ICE_TIMEOUT_MINUTES,
    @JsonFieldName("phev")
    private val phev: Int? = DEFAULT_PHEV_TIMEOUT_MINUTES,
    @JsonFieldName("bev")
    private val bev: Int? = DEFAULT_BEV_TIMEOUT_MINUTES
) {

    companion object {
        const val DEFAULT_ICE_TIMEOUT_MINUTES = 12 * 60  // 720 minutes
        const val DEFAULT_PHEV_TIMEOUT_MINUTES = 60
        const val DEFAULT_BEV_TIMEOUT_MINUTES = 60
    }

    /**
     * A field passed in as null still yields its default, so with ice = null,
     * getTimeout(VehicleType.ICE) returns 720 rather than failing.
     */
    fun getTimeout(vehicleType: VehicleType): Int {
        // The when has no else branch, so any new VehicleType value needs its own branch here for
        // this to compile.
        return when (vehicleType) {
            VehicleType.ICE -> ice ?: DEFAULT_ICE_TIMEOUT_MINUTES
            VehicleType.PHEV -> phev ?: DEFAULT_PHEV_TIMEOUT_MINUTES
            VehicleType.BEV -> bev ?: DEFAULT_BEV_TIMEOUT_MINUTES
        }
    }
}
