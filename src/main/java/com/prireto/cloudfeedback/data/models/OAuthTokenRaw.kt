/*
 * Holds a token response read from snake_case keys: access_token becomes token, and expires_in
 * becomes expiresIn.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class OAuthTokenRaw(
    @Json(name = "access_token")
    val token: String,
    @Json(name = "expires_in")
    val expiresIn: Long
)
