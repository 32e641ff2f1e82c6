/*
 * Wraps the vehicle list read from JSON. Because vehicles may be null, hasVehicles reports false
 * for both a null list and an empty one.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import java.util.Collections
import json.JsonFieldName

@Keep
data class VehiclesResponse(
    @JsonFieldName("vehicles")
    val vehicles: List<Vehicle>? = Collections.emptyList()
) {

    fun hasVehicles() = vehicles?.isNotEmpty() ?: false

    @Keep
    data class Vehicle(
        @JsonFieldName("vin")
        val vin: String = ""
    )
}
