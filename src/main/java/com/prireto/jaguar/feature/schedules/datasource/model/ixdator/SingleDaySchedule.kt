/*
 * Holds a one-off timer date as nullable day, month and year; isValid is true only when all three
 * are present.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
data class SingleDaySchedule internal constructor(
    @JsonFieldName("day")
    val day: Int?,
    @JsonFieldName("month")
    val month: Int?,
    @JsonFieldName("year")
    val year: Int?
) {
    val isValid get() = day != null && month != null && year != null
}
