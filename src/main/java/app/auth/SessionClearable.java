/*
 * AuthSession implements clear() by removing stored keys and resetting its holders.
 */
package app.auth;

public interface SessionClearable {
    void clear();
}
