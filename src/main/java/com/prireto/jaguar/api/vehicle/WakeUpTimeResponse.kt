/*
 * Carries a wake-up timer reply: a time string, a state string and a schedule model, each nullable
 * and read from its JSON field.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.prireto.jaguar.api.wakeuptimer.ScheduleWakeUpModel
import json.JsonFieldName

@Keep
data class WakeUpTimeResponse(
    @JsonFieldName("wakeupTime")
    val wakeUpTime: String?,
    @JsonFieldName("state")
    val state: String?,
    @JsonFieldName("scheduleWakeup")
    val scheduleWakeUp: ScheduleWakeUpModel?
)
