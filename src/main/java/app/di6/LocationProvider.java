/*
 * Supplies, on each get(), the DisabledSubscriptionFlag that AppComponent.getGeoPositionClient()
 * returns, passing it to c_2.c first and returning it as a plain Object afterwards.
 */
package app.di6;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import inject.Provider;

public final class LocationProvider implements cg.a_2 {
    public final AppComponent component;

    public LocationProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        DisabledSubscriptionFlag invoke = this.component.getGeoPositionClient();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
