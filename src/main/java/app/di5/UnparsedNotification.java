package app.di5;

/**
 * Stands for a cloud message whose payload could not be read; the repository keeps only
 * NotificationMessage values, so these are dropped.
 */
public final class UnparsedNotification implements NotificationsMarker {
}
