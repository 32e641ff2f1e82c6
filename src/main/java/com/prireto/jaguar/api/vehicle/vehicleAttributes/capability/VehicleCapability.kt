/*
 * Pairs a capability name with its code; both are nullable and default to null.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.capability

import androidx.annotation.Keep
import k3.b_2

@Keep
data class VehicleCapability(
    @b_2("capability") val capability: String? = null,
    @b_2("capabilityCode") val capabilityCode: String? = null,
)
