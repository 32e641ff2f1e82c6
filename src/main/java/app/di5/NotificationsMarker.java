package app.di5;

/**
 * Marks the values of the notifications module: messages and the no-op handler and settings.
 */
public interface NotificationsMarker {
}
