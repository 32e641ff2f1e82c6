/*
 * Carries app build and device details, serialized under the JSON field names given on each
 * property.
 */
package com.prireto.jaguar.api.feedback

import android.os.Build
import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Each field has a default: OS version, model and manufacturer are read from android.os.Build when
 * an instance is built, and the rest are fixed strings unless passed in.
 */
@Keep
data class FeedbackMetadata(
    @field:JsonFieldName("build_number") val buildNumber: String = "43",
    @field:JsonFieldName("brand") val brand: String = "exampleBrandChinaMarket",
    @field:JsonFieldName("os_version") val osVersion: String = Build.VERSION.RELEASE,
    @field:JsonFieldName("app_version") val appVersion: String = "2.13.1",
    @field:JsonFieldName("device_model") val deviceModel: String = Build.MODEL,
    @field:JsonFieldName("device_manufacturer") val deviceManufacturer: String = Build.MANUFACTURER,
)
