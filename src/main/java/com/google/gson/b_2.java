package com.google.gson;

import com.prireto.jaguar.logger.events.LoggerEvent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayDeque;

/**
 * The event logger's connection log (app code the shrinker placed in this package): keeps the
 * latest socket and network events, as many as the constructor says, and writes them to
 * connection_log.csv for the feedback attachments.
 */
public class b_2 {
    private final int capacity;
    private final ArrayDeque<String[]> rows = new ArrayDeque<>();

    public b_2(int capacity) {
        this.capacity = capacity;
    }

    /** Reports a failure of a subclass (the keystore holder, the AES cipher) to the log. */
    public final void d(Exception e) {
        timber.log.Timber.e(e);
    }

    public final synchronized void a(LoggerEvent event, String timestamp) {
        String type = event.getType();
        if (!type.startsWith("socket_") && !type.startsWith("network_")) {
            return;
        }
        if (rows.size() == capacity) {
            rows.removeFirst();
        }
        rows.addLast(new String[] {timestamp, type, event.getEventDetails()});
    }

    public final synchronized File writeConnectionLog(String logDirectory) throws IOException {
        File file = new File(logDirectory, "connection_log.csv");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, false))) {
            writer.println("time,type,details");
            for (String[] row : rows) {
                writer.println(row[0] + "," + row[1] + ",\"" + String.valueOf(row[2]).replace("\"", "\"\"") + "\"");
            }
        }
        return file;
    }
}
