/*
 * Logger event for a request's response, holding the method, path and numeric status code. All
 * three appear in the details string, for example "method: GET - path: /status - code: 200".
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;

import json.JsonFieldName;

/**
 * Used to log the information associated with a rest response event.
 */
@Keep
public class RestResponseEvent implements LoggerEvent {

    @JsonFieldName("method")
    private String method;

    @JsonFieldName("path")
    private String path;

    @JsonFieldName("code")
    private int code;

    public RestResponseEvent(String method, String path, int code) {
        this.method = method;
        this.path = path;
        this.code = code;
    }

    @Override
    public String getType() {
        return "rest_response";
    }

    @Override
    public String getEventDetails() {
        // The %d conversion uses the default locale, so in some locales the code may be printed
        // with that locale's digits.
        return String.format(Locale.getDefault(), "method: %1$s - path: %2$s - code: %3$d", method, path, code);
    }
}
