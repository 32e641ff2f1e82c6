package com.prireto.jaguar.api.location.data

import androidx.annotation.Keep
import k3.b_2

/**
 * Contains a vehicle's location.
 * @param vehicleLocation Contains latitude, longitude and timestamp.
 */
@Keep
data class VehiclePositionResponse(
    @b_2("position") val vehicleLocation: VehicleLocation?
) {

    /**
     * Contains a vehicle location latitude, longitude and timestamp.
     * @param longitude The longitude value.
     * @param latitude The latitude value.
     * @param timestamp The timestamp value.
     */
    @Keep
    data class VehicleLocation(
        @b_2("longitude") var longitude: Double?,
        @b_2("latitude") var latitude: Double?,
        @b_2("timestamp") var timestamp: String?
    )
}
