/*
 * Groups device details with the app version name as one JSON object; both fields are required and
 * non-null.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class AdditionalInfo(
    @Json(name = "deviceProperties") val deviceProperties: DeviceProperties,
    @Json(name = "appVersionName") val appVersionName: String
)
