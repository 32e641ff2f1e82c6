/*
 * Logs a socket disconnection. Its type and details are fixed, and all instances compare equal
 * whatever value they hold.
 */
package com.prireto.jaguar.logger.events;

/**
 * Indicates the event that the socket was disconnected.
 */
public final class SocketDisconnectedEvent implements LoggerEvent {
    public String value;

    public SocketDisconnectedEvent(String value) {
        this.value = value;
    }

    @Override
    public final String getType() {
        return "socket_disconnected";
    }

    @Override
    public final String getEventDetails() {
        return "Socket Disconnected";
    }

    @Override
    public final boolean equals(Object o) {
        // value is ignored, so any two instances are equal.
        return o instanceof SocketDisconnectedEvent;
    }

    @Override
    public final int hashCode() {
        // Hashes the fixed type string, so every instance gets the same hash, as equals requires.
        return getType().hashCode();
    }
}
