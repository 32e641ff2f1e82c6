/*
 * Logs the outcome of a remote config fetch as one of three states, along with the full key/value
 * map. The private constructor forces callers through the failed and success factories. The
 * details text is picked from the state alone, and equality and hashing also use only the state.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.Objects;

import json.JsonFieldName;

@Keep
public class RemoteConfigFetchEvent implements LoggerEvent {

    @JsonFieldName("state")
    private State state;

    /**
     * This map is left out of equals, hashCode and the details text.
     */
    private Map<String, String> allValues;

    private RemoteConfigFetchEvent(State state, Map<String, String> allValues) {
        this.state = state;
        this.allValues = allValues;
    }

    public static RemoteConfigFetchEvent failed(Map<String, String> allValues) {
        return new RemoteConfigFetchEvent(State.FAILED, allValues);
    }

    /**
     * success(true, m) yields SUCCESS_AND_UPDATED and success(false, m) yields
     * SUCCESS_BUT_NOT_UPDATED.
     */
    public static RemoteConfigFetchEvent success(boolean updated, Map<String, String> allValues) {
        if (updated) {
            return new RemoteConfigFetchEvent(State.SUCCESS_AND_UPDATED, allValues);
        } else {
            return new RemoteConfigFetchEvent(State.SUCCESS_BUT_NOT_UPDATED, allValues);
        }
    }

    @Override
    public String getType() {
        return "remote_config_fetch";
    }

    @Override
    public String getEventDetails() {
        // A switch on a null enum throws NullPointerException. The factories always pass a
        // constant, so every built event hits one of the named cases.
        switch (state) {
            case SUCCESS_BUT_NOT_UPDATED:
                return "Fetch success. Config params was not updated";
            case SUCCESS_AND_UPDATED:
                return "Fetch success. Config params updated";
            case FAILED:
                return "Fetch failed";
            default:
                return "";
        }
    }

    /**
     * Returns the stored map itself, so changes made by a caller are seen by this event.
     */
    public Map<String, String> getAllValues() {
        return allValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigFetchEvent)) return false;
        RemoteConfigFetchEvent that = (RemoteConfigFetchEvent) o;
        // Two fetch events with different value maps are equal if their states match.
        return state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state);
    }

    public enum State {
        SUCCESS_BUT_NOT_UPDATED,
        SUCCESS_AND_UPDATED,
        FAILED
    }
}
