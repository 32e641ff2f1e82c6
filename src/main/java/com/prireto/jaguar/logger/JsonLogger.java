/*
 * Accumulates the state for a JSON debug log and writes it on request. handleEvent sorts events by
 * type: socket and network-connected events update the Connection, remote-config fetches replace
 * the config map, three types are dropped, and the rest are appended as Event entries.
 * writeLogFile stamps the Connection with the export time and serializes header, connection,
 * events and config with Gson into logs.json. Neither method locks; EventLogger calls both from
 * its synchronized methods.
 */
package com.prireto.jaguar.logger;

import android.os.Build;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.events.LoggerEvent;
import com.prireto.jaguar.logger.events.NetworkConnectedEvent;
import com.prireto.jaguar.logger.events.RemoteConfigFetchEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

import serialization.JsonFieldName;

public final class JsonLogger {
    @Keep
    public static class Header {
        @JsonFieldName("app_version")
        private String appVersion;

        @JsonFieldName("os")
        private String os;

        @JsonFieldName("os_version")
        private String osVersion;

        @JsonFieldName("device_manufacturer")
        private String deviceManufacturer;

        @JsonFieldName("device_model")
        private String deviceModel;

        @JsonFieldName("brand")
        private String brand;

        /**
         * Filled from fixed app-version and brand strings, the literal os name, and the
         * android.os.Build release, manufacturer and model of the running device.
         */
        public Header() {
            this.appVersion = "2.13.1";
            this.os = "android";
            this.osVersion = Build.VERSION.RELEASE;
            this.deviceManufacturer = Build.MANUFACTURER;
            this.deviceModel = Build.MODEL;
            this.brand = "exampleBrandChinaMarket";
        }

        public Header(String appVersion, String os, String osVersion, String deviceManufacturer, String deviceModel, String brand) {
            this.appVersion = appVersion;
            this.os = os;
            this.osVersion = osVersion;
            this.deviceManufacturer = deviceManufacturer;
            this.deviceModel = deviceModel;
            this.brand = brand;
        }
    }

    @Keep
    public static class Connection {
        @JsonFieldName("socket")
        private boolean isSocketConnected;

        @JsonFieldName("reachability")
        private String networkType;

        @JsonFieldName("time")
        private String timestamp;

        /**
         * These defaults stand until events arrive; the time is set only by writeLogFile.
         */
        public Connection() {
            isSocketConnected = false;
            this.networkType = "-";
            this.timestamp = "-";
        }

        public void setNetworkType(String type) {
            this.networkType = type;
        }

        public void setSocketConnected(boolean value) {
            this.isSocketConnected = value;
        }

        public void setTimestamp(String time) {
            this.timestamp = time;
        }
    }

    @Keep
    public static class Log {
        @JsonFieldName("header")
        private Header header;

        @JsonFieldName("connection")
        private Connection connection;

        @JsonFieldName("events")
        private List<Event> events;

        @JsonFieldName("remoteConfig")
        private Map<String, String> remoteConfig;

        /**
         * Stores the given references as they are; JsonLogger passes its own live events list and
         * map, not copies.
         */
        public Log(Header header, Connection connection, List<Event> events, Map<String, String> remoteConfig) {
            this.header = header;
            this.connection = connection;
            this.events = events;
            this.remoteConfig = remoteConfig;
        }
    }

    public ArrayList<Event> events;
    public Header header;
    public Connection connection;
    public Map<String, String> remoteConfig;

    public JsonLogger() {
        events = new ArrayList<>();
        header = new Header();
        connection = new Connection();
        remoteConfig = new HashMap<>();
    }

    public final void handleEvent(LoggerEvent event, String timestamp) {
        String eventType = event.getType();

        // Switching on a String throws NullPointerException if getType() returns null.
        switch (eventType) {
            // Connection events only change state; they are not added to events, so they do not
            // appear in the exported list.
            case "socket_connected":
                connection.setSocketConnected(true);
                break;
            case "socket_disconnected":
                connection.setSocketConnected(false);
                break;
            case "network_connected":
                // Cast without an instanceof check, so a network_connected event of another class
                // throws ClassCastException, while remote_config_fetch below just ignores a
                // mismatched class.
                NetworkConnectedEvent networkConnectedEvent = (NetworkConnectedEvent) event;
                connection.setNetworkType(networkConnectedEvent.getNetworkType());
                break;
            case "remote_config_get_value":
            case "storage_load":
            case "storage_save":
                // discard these events
                break;
            case "remote_config_fetch":
                if (event instanceof RemoteConfigFetchEvent) {
                    RemoteConfigFetchEvent remoteConfigFetchEvent = (RemoteConfigFetchEvent) event;
                    // The whole map is replaced, not merged, so only the latest fetch's values are
                    // exported.
                    remoteConfig = remoteConfigFetchEvent.getAllValues();
                }
                break;
            default:
                events.add(new Event(event, timestamp));
        }
    }

    public final File writeLogFile(String logDirectory, String timestamp) {
        File logFile = new File(logDirectory + "/logs.json");
        // false opens the file for overwrite, so each export replaces the previous logs.json.
        try (FileWriter fileWriter = new FileWriter(logFile.getPath(), false);
             BufferedWriter bwr = new BufferedWriter(fileWriter);
             PrintWriter logWriter = new PrintWriter(bwr)) {

            // Set only once the file has opened, so a failed open leaves the previous connection
            // time in place.
            connection.setTimestamp(timestamp);

            Gson gson = new com.google.gson.e_2().a();
            logWriter.println(gson.toJson(new Log(header, connection, events, remoteConfig)));
        } catch (IOException e) {
            // PrintWriter keeps write errors to itself, so this mostly sees failures to open or
            // close the file; the File is returned either way and may be missing or incomplete.
            AppLogger.logThrowable(e);
        }

        return logFile;
    }
}
