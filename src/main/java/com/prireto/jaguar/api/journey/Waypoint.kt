/*
 * Models one recorded point of a journey: timestamp, odometer, fuel and electrical readings, and
 * position. Only position is public, and the class declares no accessors for the other values.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import serialization.JsonFieldName
import java.util.Date

@Keep
data class Waypoint(
    @JsonFieldName("timestamp") private val timestamp: Date? = null,
    @JsonFieldName("odometer") private val odometer: Int? = 0,
    @JsonFieldName("fuelConsumption") private val fuelConsumption: Int? = 0,
    @JsonFieldName("electricalConsumption") private val electricalConsumption: Float? = 0f,
    @JsonFieldName("electricalRegeneration") private val electricalRegeneration: Float? = 0f,
    @JsonFieldName("position") val position: WaypointPosition? = null
)
