/*
 * Holds the telematics unit's serial number, empty when absent from JSON.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class TelematicsDevice(
        @field:JsonFieldName("serialNumber") val serialNumber: String = ""
)
