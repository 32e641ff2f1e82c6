package com.prireto.jaguar.api.registration

import androidx.annotation.Keep
import k3.b_2

/**
 * Simple data object containing definition and expected field names for Socket Subscription requests
 */
@Keep
data class SocketSubscription(
    @field:b_2("vin")
    val vin: String,
    @field:b_2("expiry")
    val expiry: Long,
    @field:b_2("servicesToSubscribe")
    val servicesToSubscribe: List<String>
)
