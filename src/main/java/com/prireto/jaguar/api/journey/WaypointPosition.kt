package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import k3.b_2

/**
 * @property latitude the waypoint's current latitude
 * @property longitude the waypoint's current longitude
 * @property speed the waypoint's current speed
 * @property heading the waypoint's current heading
 */
@Keep
data class WaypointPosition(
    @b_2("latitude") private val latitude: Double = 0.0,
    @b_2("longitude") private val longitude: Double = 0.0,
    @b_2("speed") private val speed: Int? = 0,
    @b_2("heading") private val heading: Int? = 0
) : GeoPoint {
    override fun getLatitude(): Double = latitude

    override fun getLongitude(): Double = longitude
}
