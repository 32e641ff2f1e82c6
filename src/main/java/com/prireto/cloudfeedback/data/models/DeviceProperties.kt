/*
 * Describes the device as five required strings, os, osVersion, deviceManufacturer, deviceModel
 * and buildNumber, nested inside AdditionalInfo.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class DeviceProperties(
    @Json(name = "os") val os: String,
    @Json(name = "osVersion") val osVersion: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "buildNumber") val buildNumber: String
)
