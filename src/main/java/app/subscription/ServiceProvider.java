/*
 * Supplies the component's DisabledSubscriptionFlag: every get call fetches it from app, passes it
 * to c_2.c, then returns it.
 */
package app.subscription;

import app.expiry.DisabledSubscriptionFlag;
import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;

public final class ServiceProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Requested from the component on each call; this class keeps no copy.
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.app.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }

    public ServiceProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
