/*
 * Holds one subscription package read from JSON by the annotated keys: its code, status, a
 * nullable expiry date and its service names.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import androidx.annotation.Keep
import serialization.JsonFieldName
import java.util.Date

@Keep
data class SubscriptionPackageInfo(
    @JsonFieldName("code") val code: String,
    @JsonFieldName("expiryDate") val expiryDate: Date?,
    @JsonFieldName("status") val status: String,
    @JsonFieldName("serviceNames") val serviceNames: List<ServiceName>
)
