/*
 * Pair of STOMP heart-beat intervals that StompSession parses from its configuration. The first
 * value becomes the ping part and the second the pong part of the CONNECT heart-beat header.
 */
package app.utils;

import androidx.activity.e_2;

import lists.ListUtils;

public final class PingPongInterval {
    public final int pingInterval;
    public final int pongInterval;

    public final int hashCode() {
        // Computes 31 * ping + pong, since Integer.hashCode is the value itself: the default
        // (5000, 0) hashes to 155000.
        return (Integer.hashCode(this.pingInterval) * 31 + Integer.hashCode(this.pongInterval));
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof PingPongInterval && this.pingInterval == ((PingPongInterval) other).pingInterval && this.pongInterval == ((PingPongInterval) other).pongInterval;
    }

    public final String toString() {
        return ListUtils.c(e_2.b("PingPongInterval(pingInterval=").append(this.pingInterval).append(", pongInterval="), this.pongInterval, ')');
    }

    public PingPongInterval(int pingInterval, int pongInterval) {
        super();
        this.pingInterval = pingInterval;
        this.pongInterval = pongInterval;
    }
}
