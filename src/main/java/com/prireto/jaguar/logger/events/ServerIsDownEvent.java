/*
 * Logs that the server is unreachable. It keeps the throwable's full printed stack trace as text
 * for serialization, while the details stay a fixed phrase.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.io.PrintWriter;
import java.io.StringWriter;

import json.JsonFieldName;

@Keep
public class ServerIsDownEvent implements LoggerEvent {

    @JsonFieldName("throwable")
    private String throwable;

    public ServerIsDownEvent(Throwable throwable) {
        // printStackTrace writes the exception, its frames and any causes into the StringWriter.
        // The throwable must be non-null.
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        this.throwable = stringWriter.toString();
    }

    @Override
    public String getType() {
        return "server_is_down";
    }

    @Override
    public String getEventDetails() {
        return "Server is Down";
    }
}
