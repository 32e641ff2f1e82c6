/*
 * Holds one Android Context; NotificationsViewModel receives it as pushNotificationService.
 */
package app.di5;

import android.content.Context;

public final class NotificationsContextHolder {
    public final Context context;

    public NotificationsContextHolder(Context context) {
        this.context = context;
    }
}
