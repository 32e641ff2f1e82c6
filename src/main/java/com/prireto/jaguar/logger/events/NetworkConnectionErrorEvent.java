/*
 * Alert event for a failed network call, pairing the failing class-and-method label with an error
 * message. The details show only the message, while equality and hashing use both fields.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class NetworkConnectionErrorEvent implements AlertEvent {

    @JsonFieldName("error")
    private String error;

    @JsonFieldName("method")
    private String method;

    public NetworkConnectionErrorEvent(String className, String methodName, String errorMessage) {
        // The label joins the two names with a dot, so "Foo" and "bar" give "Foo.bar".
        method = className + "." + methodName;
        error = errorMessage;
    }

    public static NetworkConnectionErrorEvent create(String className, String methodName, Throwable throwable) {
        // The throwable must be non-null. Its message may be null, which leaves error and the
        // details null.
        return new NetworkConnectionErrorEvent(className, methodName, throwable.getMessage());
    }

    @Override
    public String getType() {
        return "network_error";
    }

    @Override
    public String getEventDetails() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectionErrorEvent that = (NetworkConnectionErrorEvent) o;

        // Both comparisons are null-safe: two null fields count as equal. The hash mixes the same
        // two fields with the usual factor of 31, so it stays consistent with equals.
        if (method != null ? !method.equals(that.method) : that.method != null)
            return false;
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode() {
        int result = method != null ? method.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }
}
