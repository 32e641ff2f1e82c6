/*
 * Holds an access token and a Long expiresAt, under JSON keys equal to the property names.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class OAuthToken(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "expiresAt")
    val expiresAt: Long
)
