package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import json.JsonFieldName

/**
 * Departure time of one timer on the wire: {"hour": 7, "minute": 30}. Either part may be missing
 * in a response, which drops the timer.
 */
@Keep
data class DepartureTime internal constructor(
    @JsonFieldName("hour")
    val hour: Int?,
    @JsonFieldName("minute")
    val minute: Int?
)
