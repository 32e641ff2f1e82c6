/*
 * Lists climate states; isFohRunning returns true for every state except UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle.status

enum class VehicleClimateState {
    ENGINE_HEATING,
    ENGINE_HEATING_RPC,
    ENGINE_HEATING_RES,
    HEATING,
    VENTING,
    UNKNOWN;
    fun isFohRunning(): Boolean {
        return this != UNKNOWN
    }

}
