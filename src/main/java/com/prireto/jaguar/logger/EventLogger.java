/*
 * Fans each logged event out to an in-memory history with a snapshot stream, eventBuffer, a
 * JsonLogger and a SequenceLogger, and exports the JSON log on demand. Both public methods are
 * synchronized on the instance, so an export and an event logged through this object do not
 * interleave.
 */
package com.prireto.jaguar.logger;

import com.google.gson.b_2;

import com.prireto.jaguar.logger.events.LoggerEvent;

import app.di3.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import logging.AppLogger;

// Object that handles collection of the latest logs.

public final class EventLogger {
    //region Fields
    public final DateUtils timeProvider;
    public String logDirectory;
    public Vector<Event> events;
    public final io.reactivex.subjects.a_2<List<Event>> eventsSubject;

    public b_2 eventBuffer;

    // Export to txt file.
    public SequenceLogger sequenceLogger;

    // Export to json file.
    public JsonLogger jsonLogger;
    //endregion

    //region Constructor
    public EventLogger(String logDirectory, DateUtils timeProvider) {
        this.logDirectory = logDirectory;
        this.timeProvider = timeProvider;

        this.events = new Vector<>();
        this.eventsSubject = io.reactivex.subjects.a_2.Y(this.events);

        eventBuffer = new b_2(4);
        sequenceLogger = new SequenceLogger();
        jsonLogger = new JsonLogger();
    }
    //endregion

    //region Logger
    public final synchronized void logEvent(LoggerEvent newEvent) {
        // Each sink calls currentUtcTimestamp separately, so the four records of one event can
        // carry different timestamps if the clock moves between calls.
        events.add(new Event(newEvent, timeProvider.currentUtcTimestamp()));
        // Publishes a fresh ArrayList copy, so subscribers hold a snapshot that later additions to
        // the Vector do not change.
        eventsSubject.onNext(new ArrayList<>(events));
        eventBuffer.a(newEvent, timeProvider.currentUtcTimestamp());
        jsonLogger.handleEvent(newEvent, timeProvider.currentUtcTimestamp());
        sequenceLogger.addEvent(newEvent, timeProvider.currentUtcTimestamp());
    }
    //endregion

    //region Export Log
    public final synchronized File exportDebugLog() {
        AppLogger.DEFAULT.log("debug_log.txt file was created", new Object[0]);

        // Only the JSON log is written; the events collected by sequenceLogger are not exported by
        // this method.
        return jsonLogger.writeLogFile(logDirectory, timeProvider.currentUtcTimestamp());
    }
    //endregion
}
