/*
 * Supplies the component's DisabledSubscriptionFlag; get reads it from the AppComponent on every
 * call, hands it to c_2.c, then returns it as Object.
 */
package providers;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class LocationProvider implements cg.a_2 {
    public final AppComponent factory;

    public LocationProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.factory.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
