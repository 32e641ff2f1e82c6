/*
 * Supplies the DisabledSubscriptionFlag that comes from the AppComponent held in appComponent.
 */
package app.cards;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import injection.Provider;

public final class NavigationProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Each call asks the component again; this class keeps no copy of the flag.
     */
    @Override
    public final Object get() {
        DisabledSubscriptionFlag flag = this.appComponent.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }

    public NavigationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
