/*
 * Lists the cabin air purge capability variants, each paired with a fixed code string.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.capability

enum class VehicleCapabilityCode(val code: String) {
    CABIN_AIR_PURGE("022GF"),
    CABIN_AIR_PURGE_WITH_CO2_SENSOR("022GH"),
    CABIN_AIR_PURGE_WITH_CO2_SENSOR_AND_PATHOGENS_CLEANING("022GJ")
}
