/*
 * Memberless NotificationsMarker implementation; it carries only the marker type.
 */
package app.di5;

public final class NoOpNotificationsHandler implements NotificationsMarker {}
