/*
 * Injection Provider that returns the DisabledSubscriptionFlag held by the AppComponent on each
 * get.
 */
package app.rules;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class NotificationProvider implements injection.Provider {
    public final AppComponent component;

    public NotificationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The flag object is requested from the component every time, and nothing is cached here.
        DisabledSubscriptionFlag flag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }
}
