package app.store;

/**
 * Keeps the session a SessionFactory builds.
 */
public interface SessionStore {

    /**
     * One session, built from the climate events.
     */
    interface Session {
    }
}
