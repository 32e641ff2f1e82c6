package com.prireto.jaguar.feature.main;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.HashMap;

/**
 * Maps service names to the analytics events logged for them.
 */
public final class ServiceEventMap extends HashMap<ServiceName, Event> {
    /**
     * Starts with the WAUA entry alone. get returns null for unmapped names.
     */
    public ServiceEventMap() {
        put(ServiceName.WAUA, Event.WAUA_PUSH_ACCESS);
    }
}
