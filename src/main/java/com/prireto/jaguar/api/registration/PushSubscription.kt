package com.prireto.jaguar.api.registration

import androidx.annotation.Keep
import k3.b_2

/**
 * Simple data object containing definition and expected field names for Push Subscription requests
 */
@Keep
data class PushSubscription(
    @field:b_2("vin")
    val vin: String,
    @field:b_2("token")
    val token: String,
    @field:b_2("expiry")
    val expiry: Long,
    @field:b_2("notificationTarget")
    val notificationTarget: String,
    @field:b_2("servicesToSubscribe")
    val servicesToSubscribe: List<String>
)
