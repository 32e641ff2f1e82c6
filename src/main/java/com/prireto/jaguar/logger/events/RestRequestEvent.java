/*
 * Logger event for an outgoing request, holding a method and a path string. The two are formatted
 * with the default locale, so ("GET", "/status") gives "method: GET - path: /status".
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;

import json.JsonFieldName;

/**
 * Used to log the information associated with a rest request event.
 */
@Keep
public class RestRequestEvent implements LoggerEvent {

    @JsonFieldName("method")
    private String method;

    @JsonFieldName("path")
    private String path;

    public RestRequestEvent(String method, String path) {
        this.method = method;
        this.path = path;
    }

    @Override
    public String getType() {
        return "rest_request";
    }

    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "method: %1$s - path: %2$s", method, path);
    }
}
