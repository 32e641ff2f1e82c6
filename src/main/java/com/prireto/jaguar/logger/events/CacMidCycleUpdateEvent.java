/*
 * Alert event holding a raw payload string. Its type is fixed, and its details put a fixed label
 * in front of that payload.
 */
package com.prireto.jaguar.logger.events;

import json.JsonFieldName;

public final class CacMidCycleUpdateEvent implements AlertEvent {

    @JsonFieldName("payload")
    private final String payload;

    public CacMidCycleUpdateEvent(String payload) {
        this.payload = payload;
    }

    @Override
    public final String getType() {
        return "cac_mid_cycle_update";
    }

    @Override
    public final String getEventDetails() {
        // A null payload is joined as the text "null" rather than throwing.
        return "CAC mid-cycle update received: " +
                payload;
    }
}
