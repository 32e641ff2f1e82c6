/*
 * Holds a vehicle's attributes, with each property bound to a JSON key by JsonFieldName and given
 * a constructor default, so an omitted value becomes null, an empty string, zero, an empty list or
 * a new nested object. Callers look up a service by its type string, ignoring case.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.vehicleAttributes.capability.VehicleCapability
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelTypeResponse
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofTypeResponse
import json.JsonFieldName

/**
 * Keep stops code shrinking from removing or renaming this class, so its members still line up
 * with the JSON keys.
 */
@Keep
data class VehicleAttributesResponse(
        @JsonFieldName("registrationNumber") val registrationNumber: String? = null,
        @JsonFieldName("nickname") val nickname: String? = "",
        @JsonFieldName("fuelType") val fuelType: FuelTypeResponse? = null,
        @JsonFieldName("availableServices") val services: List<Service> = emptyList(),
        @JsonFieldName("market") val market: String? = null,
        @JsonFieldName("vehicleTypeCode") val vehicleTypeCode: String? = null,
        @JsonFieldName("bodyType") val bodyType: String? = null,
        @JsonFieldName("roofType") val roofType: RoofTypeResponse? = null,
        @JsonFieldName("modelYear") val modelYear: Int = 0,
        @JsonFieldName("numberOfDoors") val numberOfDoors: Int? = null,
        @JsonFieldName("telematicsDevice") val telematicsDevice: TelematicsDevice = TelematicsDevice(),
        @JsonFieldName("capabilities") val vehicleCapability: List<VehicleCapability> = emptyList(),
        @JsonFieldName("deviceState") val deviceState: String? = null,
        @JsonFieldName("fleetAccount") val fleetAccount: String? = null,
        @JsonFieldName("vehicleBrand") val vehicleBrand: String? = "",
        @JsonFieldName("vehicleType") val vehicleType: String? = "",
        @JsonFieldName("computedValues") val computedValues: ComputedValues? = ComputedValues()
) {

    @Keep
    data class Service(@JsonFieldName("serviceType") val type: String = "",
                       @JsonFieldName("serviceEnabled") val isEnabled: Boolean = false) {
        /**
         * Compares ignoring case, so isType("remote") is true for a service of type "REMOTE".
         */
        fun isType(type: String) = type.equals(this.type, ignoreCase = true)
    }

    /**
     * Returns the first match in list order when several services share a type, and null when none
     * match or the list is empty.
     */
    fun getService(type: String): Service? = services.find { it.type.equals(type, ignoreCase = true) }
}
