package logclient;

/**
 * The logging client a PreferencesFactory may be given as its owner; it is only held.
 */
public interface LoggingClient {
}
