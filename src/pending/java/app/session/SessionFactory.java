package app.session;

import app.climate.ClimateEvents;

import app.store.SessionStore;

/**
 * Builds a new session from the given climate events.
 */
public interface SessionFactory {
    SessionStore.Session createSession(ClimateEvents climateEvents);
}
