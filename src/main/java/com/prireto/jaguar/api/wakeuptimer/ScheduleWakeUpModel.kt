/*
 * Holds a wake-up schedule as three nullable strings, so the times stay unparsed and any of them
 * may be null.
 */
package com.prireto.jaguar.api.wakeuptimer

import androidx.annotation.Keep
import k3.b_2

@Keep
data class ScheduleWakeUpModel(
    @b_2("scheduleAcceptanceEnd") val scheduleAcceptanceEnd: String?,
    @b_2("wakeupAcceptanceEnd") val wakeupAcceptanceEnd: String?,
    @b_2("wakeupTime") val wakeupTime: String?
)
