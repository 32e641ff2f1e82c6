/*
 * Provides the DisabledSubscriptionFlag held by the AppComponent: get() reads it from the
 * component on every call, hands it to c_2.c, then returns it unchanged as an Object.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import injection.DependencyProvider;

public final class DisabledSubscriptionFlagProvider implements DependencyProvider {
    public final AppComponent component;

    public DisabledSubscriptionFlagProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
