/*
 * Logs that the network came up, recording a network type label and the socket connection state as
 * text. The details string shows only the type, and equality and hashing look only at the type.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;

import json.JsonFieldName;

@Keep
public class NetworkConnectedEvent implements LoggerEvent {

    @JsonFieldName("type")
    private String type;

    private String socketConnectionState;

    public NetworkConnectedEvent(String type, Boolean socketConnectionState) {
        this.type = type;
        // Stored as "true" or "false". Passing a null Boolean throws NullPointerException here.
        this.socketConnectionState = socketConnectionState.toString();
    }

    public String getNetworkType() {
        return type;
    }


    public String getSocketConnectionState() {
        return socketConnectionState;
    }

    @Override
    public String getType() {
        return "network_connected";
    }

    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Network Connected (%1$s)", type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectedEvent that = (NetworkConnectedEvent) o;

        // socketConnectionState is ignored, so two events that differ only in socket state compare
        // equal, and hashCode hashes the type alone to match.
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
