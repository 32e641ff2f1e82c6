package com.prireto.jaguar.logger.events;

/**
 * Defines a remote logging event, it holds the event type and others event details.
 */
public interface LoggerEvent {

    /**
     * Short machine-readable key that identifies the kind of event.
     */
    String getType();

    /**
     * Human-readable description of this occurrence.
     */
    String getEventDetails();
}
