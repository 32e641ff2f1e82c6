/*
 * Memberless NotificationsMarker type, used as the element type of two view models' getMaybe.
 */
package app.di5;

public final class NoOpNotificationsSettings implements NotificationsMarker {}
