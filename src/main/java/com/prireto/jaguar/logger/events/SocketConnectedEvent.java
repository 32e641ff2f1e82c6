/*
 * Logs a socket connection. Its type and details are fixed, and every instance equals every other
 * regardless of the value it carries.
 */
package com.prireto.jaguar.logger.events;

/**
 * Represents an event that the socket has connected.
 */
public final class SocketConnectedEvent implements LoggerEvent {
    public String value;

    public SocketConnectedEvent(String value) {
        this.value = value;
    }

    @Override
    public final String getType() {
        return "socket_connected";
    }

    @Override
    public final String getEventDetails() {
        return "Socket Connected";
    }

    @Override
    public final boolean equals(Object o) {
        // Ignores value, so any two SocketConnectedEvent instances are equal. hashCode returns the
        // same class-based constant for all of them to match.
        return o instanceof SocketConnectedEvent;
    }

    @Override
    public final int hashCode() {
        return SocketConnectedEvent.class.hashCode();
    }
}
