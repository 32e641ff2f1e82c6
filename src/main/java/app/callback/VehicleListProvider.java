/*
 * Supplies the VehicleSubscriptionCheck from an AppComponent through cg.a_2's get, passing it to
 * c_2.c and returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.vehicle.VehicleSubscriptionCheck;

/**
 * Provides the {@link app.vehicle.VehicleSubscriptionCheck}.
 */
public final class VehicleListProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleListProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link app.vehicle.VehicleSubscriptionCheck}.
     */
    @Override
    public final Object get() {
        // No instance is held here; each get asks the component again.
        VehicleSubscriptionCheck subscriptionCheck = component.vehicleSubscriptionCheck();
        com.google.gson.internal.c_2.c(subscriptionCheck);
        return subscriptionCheck;
    }
}
