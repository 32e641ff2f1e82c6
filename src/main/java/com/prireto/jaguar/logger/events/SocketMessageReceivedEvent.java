/*
 * Logs receipt of a socket message by its destination and a timestamp string, both stored exactly
 * as given. Only the destination appears in the details, while equality, hashing and toString use
 * both fields.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;
import java.util.Objects;

import json.JsonFieldName;

/**
 * Used to log a message received from the server.
 * <p>
 * Note that the actual message content has been excluded.
 */
@Keep
public class SocketMessageReceivedEvent implements LoggerEvent {

    @JsonFieldName("destination")
    private String destination;

    /**
     * Kept as the caller's string; no parsing or checking is done. It is serialized under the name
     * "timestamp".
     */
    @JsonFieldName("timestamp")
    private String timestampInMillis;

    public SocketMessageReceivedEvent(String destination, String timestampInMillis) {
        this.destination = destination;
        this.timestampInMillis = timestampInMillis;
    }

    @Override
    public String getType() {
        return "socket_message_received";
    }

    @Override
    public String getEventDetails() {
        // With destination "/topic/a" the details read "Socket Message Received, destination:
        // /topic/a"; a null destination prints "null".
        return String.format(Locale.getDefault(), "Socket Message Received, destination: %1$s", destination);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SocketMessageReceivedEvent that = (SocketMessageReceivedEvent) o;
        // Two events match only when both destination and timestamp match, with nulls treated as
        // equal to nulls.
        return Objects.equals(destination, that.destination) &&
                Objects.equals(timestampInMillis, that.timestampInMillis);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields with the factor 31 and uses 0 for a null, so equal events hash
        // alike.
        int result = destination != null ? destination.hashCode() : 0;
        result = 31 * result + (timestampInMillis != null ? timestampInMillis.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SocketMessageReceivedEvent{" +
                "destination='" + destination + '\'' +
                ", timestampInMillis='" + timestampInMillis + '\'' +
                '}';
    }
}
