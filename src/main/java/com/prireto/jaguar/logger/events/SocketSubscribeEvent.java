/*
 * Logs a subscription attempt to a socket topic together with whether it succeeded. The topic is
 * passed through StringFormatter.redact at construction, and equality, hashing, toString and
 * details all use that stored result.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import java.util.Locale;

import json.JsonFieldName;
import util.StringFormatter;

/**
 * Used to record the event of subscribing to a particular socket topic.
 * <p>
 * Note that the topic may be redacted in the log.
 */
@Keep
public class SocketSubscribeEvent implements LoggerEvent {

    @JsonFieldName("topic")
    private String topic;

    @JsonFieldName("success")
    private Boolean success;

    public SocketSubscribeEvent(String topic, Boolean success) {
        // Redacting here, before storage, means no later read of this event can see the topic as
        // passed in. How redact chooses what to replace lies within StringFormatter.
        this.topic = StringFormatter.redact(topic, "REDACTED");
        this.success = success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketSubscribeEvent that = (SocketSubscribeEvent) o;

        if (topic != null ? !topic.equals(that.topic) : that.topic != null)
            return false;
        // Null-safe on both fields. hashCode combines the same fields with the factor 31, so equal
        // events hash alike.
        return success != null ? success.equals(that.success) : that.success == null;
    }

    @Override
    public int hashCode() {
        int result = topic != null ? topic.hashCode() : 0;
        result = 31 * result + (success != null ? success.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SocketSubscribeEvent{" +
                "topic='" + topic + '\'' +
                ", success=" + success +
                '}';
    }

    @Override
    public String getType() {
        return "socket_subscribe";
    }

    @Override
    public String getEventDetails() {
        // %b prints "false" for a null success, so a null success reads the same as an explicit
        // failure in the details text.
        return String.format(Locale.getDefault(), "Socket Subscribed to topic: %1$s, successful: %2$b", topic, success);
    }
}
