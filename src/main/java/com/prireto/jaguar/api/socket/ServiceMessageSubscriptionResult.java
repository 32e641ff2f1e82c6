/*
 * Holds the server's JSON reply to a subscription request for a VIN. It reports success only when
 * messageType is exactly SubscriptionAccepted.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class ServiceMessageSubscriptionResult {

    private static final String SUBSCRIPTION_ACCEPTED = "SubscriptionAccepted";
    private static final String SUBSCRIPTION_REJECTED = "SubscriptionRejected";

    @JsonFieldName("vin")
    private String vin;

    @JsonFieldName("messageType")
    private String messageType;

    @JsonFieldName("errorMessage")
    private String errorMessage;

    public String getVin() {
        return vin;
    }

    public boolean isSubscribed() {
        // Any other value counts as not subscribed, including null and SubscriptionRejected.
        // Calling equals on the constant keeps a null messageType from throwing.
        return SUBSCRIPTION_ACCEPTED.equals(messageType);
    }
}
