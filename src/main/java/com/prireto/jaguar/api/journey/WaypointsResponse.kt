package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import java.util.Collections
import k3.b_2

/**
 * POJO to represent the waypoints response model.
 * @param waypoints  complete list of the waypoints returned.
 */
@Keep
data class WaypointsResponse(
    @b_2("waypoints") val waypoints: List<Waypoint>? = Collections.emptyList()
)
