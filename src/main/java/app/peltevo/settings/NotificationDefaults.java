/*
 * Holds the fallback NotificationType, Invalid, which the default UserSettings constructors use.
 */
package app.peltevo.settings;

import com.prireto.feature.peltevo.settings.models.NotificationType;

public final class NotificationDefaults {
    public static final NotificationType DEFAULT_NOTIFICATION_TYPE;

    static {
        DEFAULT_NOTIFICATION_TYPE = NotificationType.Invalid;
    }
}
