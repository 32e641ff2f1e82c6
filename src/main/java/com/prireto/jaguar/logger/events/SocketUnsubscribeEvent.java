package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;

import json.JsonFieldName;
import util.StringFormatter;

/**
 * Used to record the event of unsubscribing from a particular socket topic.
 * <p>
 * Note that the topic may be redacted in the log.
 */
@Keep
public class SocketUnsubscribeEvent implements LoggerEvent {

    @JsonFieldName("topic")
    private String topic;

    /**
     * The topic is redacted before it is stored, so two topics that redact to the same text
     * compare equal.
     */
    public SocketUnsubscribeEvent(String topic) {
        this.topic = StringFormatter.redact(topic, "REDACTED");
    }

    @Override
    public String getType() {
        return "socket_unsubscribe";
    }

    @Override
    public String getEventDetails() {
        // Details, like equality, use only the redacted topic.
        return String.format(Locale.getDefault(), "Socket Unsubscribe from topic: %1$s", topic);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketUnsubscribeEvent that = (SocketUnsubscribeEvent) o;

        return topic != null ? topic.equals(that.topic) : that.topic == null;
    }

    @Override
    public int hashCode() {
        return topic != null ? topic.hashCode() : 0;
    }
}
