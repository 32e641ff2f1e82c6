/*
 * Wraps the raw notification settings found under the JSON key notificationSetting, where the list
 * itself may be null.
 */
package com.prireto.jaguar.feature.ev.notification.datasource

import androidx.annotation.Keep
import com.prireto.jaguar.feature.ev.notification.data.SyteNoSettingRaw
import serialization.JsonFieldName

@Keep
data class EvNotificationsSettingsResponse(
    @field:JsonFieldName("notificationSetting")
    val notificationSettingsList: List<SyteNoSettingRaw>?
)
