package com.prireto.jaguar.logger.events;

/**
 * Represents the event that the network has been disconnected.
 */
public final class NetworkDisconnectedEvent implements LoggerEvent {

    @Override
    public final String getType() {
        return "network_disconnected";
    }

    /**
     * Every instance equals every other, because the event carries no state.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof NetworkDisconnectedEvent;
    }

    @Override
    public final int hashCode() {
        return NetworkDisconnectedEvent.class.hashCode();
    }

    @Override
    public final String getEventDetails() {
        return "Network Disconnected";
    }
}
