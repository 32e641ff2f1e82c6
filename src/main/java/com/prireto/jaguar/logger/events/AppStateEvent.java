/*
 * Wraps an app foreground or background transition as a logger event whose type and details are
 * the strings given to the constructor. The two factories supply the fixed pair for each
 * transition.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * Logs foregrounding and backgrounding of the app for the remote logging functionality.
 */
@Keep
public class AppStateEvent implements LoggerEvent {

    @JsonFieldName("eventType")
    private String eventType;

    @JsonFieldName("information")
    private String information;

    /**
     * The argument order is (details, type): getType returns the second argument, such as
     * "app_state_backgrounded", and getEventDetails returns the first.
     */
    public AppStateEvent(String information, String eventType) {
        this.information = information;
        this.eventType = eventType;
    }

    public static AppStateEvent backgroundEvent() {
        return new AppStateEvent("Just backgrounded app", "app_state_backgrounded");
    }

    public static AppStateEvent foregroundEvent() {
        return new AppStateEvent("Just foregrounded app", "app_state_foregrounded");
    }

    @Override
    public String getType() {
        return eventType;
    }

    @Override
    public String getEventDetails() {
        return information;
    }
}
