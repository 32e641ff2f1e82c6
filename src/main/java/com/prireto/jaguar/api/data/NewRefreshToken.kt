/*
 * Request body for refreshing a session, where grant type defaults to refresh_token and push
 * verification is optional.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep
import k3.b_2
import garrolio.GarroLio

@Keep
data class NewRefreshToken(
    @field:b_2("refresh_token") private val token: String,
    @field:b_2("grant_type") private val grantType: String = "refresh_token",
    @field:b_2("push_verification") private val garroLio: GarroLio? = null
)
