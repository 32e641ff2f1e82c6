/*
 * Logs a socket connection error. The error message is both the event details and the only field
 * used for equality and hashing.
 */
package com.prireto.jaguar.logger.events;

/**
 * Represents a socket connection error, carrying its error message.
 */
public final class SocketConnectionErrorEvent implements LoggerEvent {
    public String errorMessage;

    public SocketConnectionErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final String getType() {
        return "socket_connection_error";
    }

    @Override
    public final String getEventDetails() {
        // Returns the message as given, which may be null.
        return errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class and is null-safe on the message. The hash is 0 for a null
        // message, which keeps it consistent with equals.
        if (o == null || SocketConnectionErrorEvent.class != o.getClass()) {
            return false;
        }

        SocketConnectionErrorEvent that = (SocketConnectionErrorEvent) o;

        return this.errorMessage != null ? this.errorMessage.equals(that.errorMessage) : that.errorMessage == null;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage != null ? this.errorMessage.hashCode() : 0;
    }
}
