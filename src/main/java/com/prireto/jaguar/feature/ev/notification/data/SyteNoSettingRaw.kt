/*
 * Holds one notification setting as read from JSON: a type string, an enabled flag and an update
 * time, each of which may be null.
 */
package com.prireto.jaguar.feature.ev.notification.data

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class SyteNoSettingRaw(
    @field:JsonFieldName("notificationType")
    val notificationType: String?,
    @field:JsonFieldName("enabled")
    val enabled: Boolean?,
    @field:JsonFieldName("lastUpdatedTime")
    val lastUpdatedTime: String?
)
