/*
 * Supplies the AppComponent's DisabledSubscriptionFlag: get() asks the component for it each time,
 * hands the value to c_2.c, and returns it typed only as Object, leaving the cast to callers.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import provider.Provider;

public final class SubscriptionFlagProvider implements cg.a_2 {
    public final AppComponent component;

    public SubscriptionFlagProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
