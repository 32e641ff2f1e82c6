/*
 * Supplies the VehicleSubscriptionManager held by the application component. Every get() calls the
 * component again and hands the result to c_2.c before returning that same object unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import app.mapping.VehicleSubscriptionManager;
import cg.a_2;

public final class DProvider implements a_2 {
    public final AppComponent component;

    public DProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleSubscriptionManager vehicleSubscriptionManager = this.component.vehicleSubscriptionManager();
        com.google.gson.internal.c_2.c(vehicleSubscriptionManager);
        return vehicleSubscriptionManager;
    }
}
