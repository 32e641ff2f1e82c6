/*
 * Timestamped wrapper for a LoggerEvent that keeps the event's type beside it; EventLogger and
 * JsonLogger create one per event, and JsonLogger's Log serializes lists of them with Gson.
 */
package com.prireto.jaguar.logger;

import androidx.annotation.Keep;

import com.prireto.jaguar.logger.events.LoggerEvent;

import serialization.JsonFieldName;

@Keep
public class Event {
    @JsonFieldName("timestamp")
    private String timestamp;

    @JsonFieldName("type")
    private String type;

    @JsonFieldName("data")
    private LoggerEvent data;

    /**
     * type is read once here, so setData later replaces data but leaves type as it was; a null
     * data throws NullPointerException.
     */
    public Event(LoggerEvent data, String timestamp) {
        this.timestamp = timestamp;
        this.type = data.getType();
        this.data = data;
    }

    public LoggerEvent getData() {
        return data;
    }

    public void setData(LoggerEvent data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Event{" +
                "timestamp='" + timestamp + '\'' +
                ", type='" + type + '\'' +
                ", data=" + data +
                '}';
    }
}
