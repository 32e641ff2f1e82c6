/*
 * Response body whose JSON "trips" array becomes a nullable journey list.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class JourneysResponse(@JsonFieldName("trips") val journeys: List<Journey>? = null)
