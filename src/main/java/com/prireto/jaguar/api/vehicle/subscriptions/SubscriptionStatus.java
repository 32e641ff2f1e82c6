package com.prireto.jaguar.api.vehicle.subscriptions;

/**
 * State of a vehicle service as it is reported with a service name: Idle is the action given
 * when nothing is running for that service, so the service type falls back to the name's own.
 */
public final class SubscriptionStatus {
    private SubscriptionStatus() {
    }

    /** No action is running for the service. */
    public static final class Idle extends ServiceAction {
    }
}
