/*
 * Holds the user's notification type and default alarm duration. isPushEnabled and isSmsEnabled
 * derive the two channels from that single NotificationType value.
 */
package app.peltevo.settings;

import androidx.activity.e_2;

import app.text.ListUtils;

import com.prireto.feature.peltevo.settings.models.NotificationType;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {
    public final NotificationType notifications;
    public final int defaultAlarmDuration;

    public UserSettings(final int n) {
        // The int argument is ignored. Both default constructors give DEFAULT_NOTIFICATION_TYPE,
        // which is Invalid, and a duration of 28800.
        this(NotificationDefaults.DEFAULT_NOTIFICATION_TYPE, 28800);
    }

    public UserSettings() {
        this(0);
    }

    public UserSettings(final NotificationType notifications, final int defaultAlarmDuration) {
        // A null type throws before any field is set.
        Intrinsics.checkNotNullParameter((Object)notifications, "notifications");
        this.notifications = notifications;
        this.defaultAlarmDuration = defaultAlarmDuration;
    }

    public final boolean isPushEnabled() {
        final NotificationType notifications = this.notifications;
        // PushAndSms turns on both checks. PushOnly turns on only push and SmsOnly only SMS; any
        // other type, Invalid included, turns on neither.
        return notifications == NotificationType.PushOnly || notifications == NotificationType.PushAndSms;
    }

    public final boolean isSmsEnabled() {
        final NotificationType notifications = this.notifications;
        return notifications == NotificationType.SmsOnly || notifications == NotificationType.PushAndSms;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSettings)) {
            return false;
        }
        final UserSettings userSettings = (UserSettings)o;
        return this.notifications == userSettings.notifications && this.defaultAlarmDuration == userSettings.defaultAlarmDuration;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the default settings hash to 31 times the
        // type's hash plus 28800.
        return Integer.hashCode(this.defaultAlarmDuration) + this.notifications.hashCode() * 31;
    }

    @Override
    public String toString() {
        final StringBuilder b = e_2.b("UserSettings(notifications=");
        b.append((Object)this.notifications);
        b.append(", defaultAlarmDuration=");
        return ListUtils.appendValue(b, this.defaultAlarmDuration, ')');
    }
}
