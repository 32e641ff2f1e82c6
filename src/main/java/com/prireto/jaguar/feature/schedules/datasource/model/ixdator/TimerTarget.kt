/*
 * Carries a timer's optional repeating schedule and optional single-day schedule; each defaults to
 * null, and nothing here stops both being set or both absent.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep
import k3.b_2

@Keep
data class TimerTarget(
    @field:b_2("repeatSchedule")
    val repeatSchedule: RepeatSchedule? = null,

    @field:b_2("singleDay")
    val singleDay: SingleDaySchedule? = null
) {
    companion object
}
