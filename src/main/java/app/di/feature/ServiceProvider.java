/*
 * Returns, on each get, the VehicleSubscriptionManager that the AppComponent supplies, after
 * handing it to c_2.c; only the component is stored, so each call asks it again rather than
 * caching a result.
 */
package app.di.feature;

import app.di2.AppComponent;
import app.mapping.VehicleSubscriptionManager;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class ServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleSubscriptionManager vehicleSubscriptionManager = this.component.vehicleSubscriptionManager();
        c_2.c(vehicleSubscriptionManager);
        return vehicleSubscriptionManager;
    }
}
