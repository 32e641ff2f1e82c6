/*
 * Turns logged events into one-line text entries, each prefixed with the participants and
 * direction of the exchange, and writes them to a sequence text file. addEvent builds a
 * SequenceEvent per event, skipping analytic_screen and redacting the details of storage events.
 * buildSequenceText copies the collected list, keeps every event or only the network or storage
 * subset chosen by WebSequenceEventFilter, and joins them under a matching header.
 * writeSequenceFile saves that text to web_sequence.txt.
 */
package com.prireto.jaguar.logger;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.prireto.jaguar.logger.events.LoggerEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import logging.AppLogger;

import serialization.JsonFieldName;

import text.DetailsFormatter;

public final class SequenceLogger {
    /**
     * Chooses both the header lines and which event types buildSequenceText keeps.
     */
    public enum WebSequenceEventFilter {
        SHOW_ALL_EVENTS,
        SHOW_STORAGE_EVENTS,
        SHOW_NETWORK_EVENTS,
    }

    @Keep
    public static class SequenceEvent {
        @JsonFieldName("type")
        private String eventType;

        @JsonFieldName("prefix")
        private String prefix;

        @JsonFieldName("details")
        private String details;

        @JsonFieldName("timestamp")
        private String timestamp;

        /**
         * The prefix depends only on the type; unlisted types get an empty prefix, which
         * getEventString then leaves out.
         */
        public SequenceEvent(LoggerEvent event, String timestamp) {
            eventType = event.getType();
            switch (event.getType()) {
                case "network_error":
                case "network_disconnected":
                case "network_connected":
                case "server_is_down":
                    prefix = "note right of server: ";
                    break;
                case "remote_config_get_value":
                case "remote_config_fetch":
                    prefix = "firebase->app: ";
                    break;
                case "app_state_foregrounded":
                case "app_state_backgrounded":
                    prefix = "note right of app: ";
                    break;
                case "storage_load":
                    prefix = "storage->app: ";
                    break;
                case "storage_save":
                    prefix = "app->storage: ";
                    break;
                case "rest_request":
                    prefix = "app->server: ";
                    break;
                case "rest_response":
                case "remote_service":
                case "vehicle_status_rest":
                    prefix = "server->app: ";
                    break;
                case "socket_subscribe":
                case "socket_unsubscribe":
                case "socket_connected":
                    // Socket types add a fixed marker after the direction text, so their prefix
                    // never equals one of the plain direction strings that addEvent compares
                    // against.
                    prefix = "app->server: " + "*[\ud83d\udd0c Socket]*";
                    break;
                case "socket_message_received":
                case "socket_disconnected":
                case "socket_connection_error":
                case "vehicle_status_socket":
                case "cac_mid_cycle_update":
                    prefix = "server->app: " + "*[\ud83d\udd0c Socket]*";
                    break;
                default:
                    prefix = "";
                    break;
            }
            // Taken unchanged from getEventDetails; addEvent may replace it with a redacted form
            // afterwards.
            details = event.getEventDetails();
            this.timestamp = timestamp;
        }

        /**
         * Example: prefix "storage->app: ", details "d" and timestamp "t" give "storage->app:  - d
         * - t", with two spaces because the prefix ends in one. With an empty prefix the result is
         * "d - t"; null details appear as "null".
         */
        public String getEventString() {
            StringBuilder sb = new StringBuilder();

            if (!TextUtils.isEmpty(prefix)) {
                sb.append(prefix).append(" - ");
            }
            sb.append(details).append(" - ").append(timestamp);

            return sb.toString();
        }

        public String getEventType() {
            return eventType;
        }

        @Override
        public String toString() {
            return "SequenceEvent{" +
                    "prefix='" + prefix + '\'' +
                    ", details='" + details + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }

    /**
     * Written only by the synchronized addEvent; buildSequenceText copies it before iterating, so
     * a concurrent addEvent cannot disturb those loops.
     */
    public Vector<SequenceEvent> events;

    public SequenceLogger() {
        events = new Vector<>();
    }

    public final synchronized void addEvent(LoggerEvent event, String timestamp) {
        if (!"analytic_screen".equals(event.getType())) {
            SequenceEvent se = new SequenceEvent(event, timestamp);
            // Redaction is keyed on the exact prefix, so it applies only to storage_load and
            // storage_save events.
            if (se.prefix.equals("storage->app: ") || se.prefix.equals("app->storage: ")) {
                se.details = DetailsFormatter.redactSensitive(2, se.details);
            }
            events.add(se);
        }
    }

    public final File writeSequenceFile(String logDirectory, WebSequenceEventFilter filter) {
        File sequenceFile = new File(logDirectory + "/web_sequence.txt");
        // false truncates web_sequence.txt, so each write replaces the previous text; on
        // IOException the error is logged and the File is still returned.
        try (FileWriter fileWriter = new FileWriter(sequenceFile.getPath(), false);
             BufferedWriter bwr = new BufferedWriter(fileWriter);) {
            bwr.write(buildSequenceText(filter));
            bwr.flush();
        } catch (IOException e) {
            AppLogger.logThrowable(e);
        }

        return sequenceFile;
    }

    public final String buildSequenceText(WebSequenceEventFilter filter) {
        StringBuilder eventStringBuilder = new StringBuilder();

        // Header
        if (filter == WebSequenceEventFilter.SHOW_ALL_EVENTS) {
            eventStringBuilder.append("storage<->app: Start of log");
            eventStringBuilder.append("\n");
            eventStringBuilder.append("app<->server: Start of log");
        } else if (filter == WebSequenceEventFilter.SHOW_STORAGE_EVENTS) {
            eventStringBuilder.append("storage<->app: Start of log");
        } else if (filter == WebSequenceEventFilter.SHOW_NETWORK_EVENTS) {
            eventStringBuilder.append("app<->server: Start of log");
        }

        // Events
        Collection<SequenceEvent> snapshot = new ArrayList<>(events);
        Collection<SequenceEvent> filteredArrayList = snapshot;
        if (filter != WebSequenceEventFilter.SHOW_ALL_EVENTS) {
            filteredArrayList = new ArrayList<>();
            for (SequenceEvent se : snapshot) {
                boolean addEvent = false;

                if (filter != WebSequenceEventFilter.SHOW_ALL_EVENTS) {
                    // Example: with SHOW_NETWORK_EVENTS a rest_response is kept and a storage_save
                    // dropped. remote_service, socket_connection_error, cac_mid_cycle_update and
                    // the app_state types match no case here, so they appear only under
                    // SHOW_ALL_EVENTS.
                    switch (se.getEventType()) {
                        case "network_error":
                        case "network_connected":
                        case "network_disconnected":
                        case "socket_connected":
                        case "socket_disconnected":
                        case "socket_message_received":
                        case "socket_subscribe":
                        case "socket_unsubscribe":
                        case "server_is_down":
                        case "rest_request":
                        case "rest_response":
                        case "vehicle_status_socket":
                        case "vehicle_status_rest":
                            addEvent = filter == WebSequenceEventFilter.SHOW_NETWORK_EVENTS;
                            break;
                        case "storage_load":
                        case "storage_save":
                            addEvent = filter == WebSequenceEventFilter.SHOW_STORAGE_EVENTS;
                            break;
                        default:
                            addEvent = false;
                    }
                } else {
                    addEvent = true;
                }

                if (addEvent) {
                    filteredArrayList.add(se);
                }
            }
        }

        for (SequenceEvent event : filteredArrayList) {
            if (event != null) {
                // Each entry is preceded by a newline, so entries follow the header lines directly
                // and the text has no trailing newline.
                eventStringBuilder.append("\n");
                eventStringBuilder.append(event.getEventString());
            }
        }

        return eventStringBuilder.toString();
    }
}
