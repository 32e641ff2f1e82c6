/*
 * Mirrors a JSON list of subscription packages as nested data classes. Each package wraps a
 * Subscriptions holder, whose entries each carry one service name. Defaults let missing keys
 * become empty strings or lists.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class SubscriptionPackagesResponse(
    @JsonFieldName("subscriptionPackages") val subscriptionPackages: List<SubscriptionPackage> = emptyList()
) {
    /**
     * Every field but expirationDate has a default, so a constructor call must pass
     * expirationDate, which stays an unparsed nullable String.
     */
    @Keep
    data class SubscriptionPackage(
        @JsonFieldName("name") val name: String = "",
        @JsonFieldName("expirationDate") val expirationDate: String?,
        @JsonFieldName("status") val status: String = "",
        @JsonFieldName("subscriptions") val subscriptions: Subscriptions = Subscriptions(),
    )

    /**
     * This extra level means service names are reached as
     * package.subscriptions.subscriptionEntries.
     */
    @Keep
    data class Subscriptions(
        @JsonFieldName("subscription") val subscriptionEntries: List<SubscriptionEntry> = emptyList()
    )

    @Keep
    data class SubscriptionEntry(
        @JsonFieldName("serviceName") val serviceName: String = ""
    )
}
