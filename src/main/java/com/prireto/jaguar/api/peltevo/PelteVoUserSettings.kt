/*
 * Holds push and SMS notification choices and a default alarm duration.
 */
package com.prireto.jaguar.api.peltevo

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class PelteVoUserSettings(
    @JsonFieldName("push")
    val push: Boolean,
    @JsonFieldName("sms")
    val sms: Boolean,
    @JsonFieldName("defaultAlarmDuration")
    val defaultAlarmDuration: Long,
) {
    val isValid: Boolean
        get() {
            // At least one of push or sms must be on; both false makes the settings invalid.
            return push || sms
        }

    companion object {
        const val DEFAULT_ALARM_DURATION = 28800L
    }
}
