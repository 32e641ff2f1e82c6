/*
 * Builds a SessionStore session from the given climate events.
 */
package app.session;

import app.di.modules.ClimateEvents;

import app.store.SessionStore;

public interface SessionFactory {
    SessionStore.Session createSession(ClimateEvents climateEvents);
}
