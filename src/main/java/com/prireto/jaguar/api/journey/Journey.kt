/*
 * Models one parsed journey: its id, trip details, and route details exposed only as a waypoint
 * count.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class Journey(
    @JsonFieldName("id") val id: Long? = null,
    @JsonFieldName("tripDetails") val journeyDetails: JourneyDetails? = null,
    @JsonFieldName("routeDetails") private val routeDetails: RouteDetails? = null
) {
    /**
     * Gives 0 when route details are missing.
     */
    fun getTotalWaypoints(): Int = routeDetails?.totalWaypoints ?: 0
}
