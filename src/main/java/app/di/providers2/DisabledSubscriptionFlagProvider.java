/*
 * Supplies the AppComponent's DisabledSubscriptionFlag and queries the component afresh on every
 * get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import provision.Provider;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public DisabledSubscriptionFlagProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The flag object is passed to c_2.c, and then the same reference is returned.
        DisabledSubscriptionFlag disabledSubscriptionFlag = appComponent.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
