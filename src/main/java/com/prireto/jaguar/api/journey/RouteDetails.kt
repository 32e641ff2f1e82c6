/*
 * Holds a trip's waypoint count from JSON "totalWaypoints", defaulting to 0.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class RouteDetails(
    @JsonFieldName("totalWaypoints") val totalWaypoints: Int = 0
)
