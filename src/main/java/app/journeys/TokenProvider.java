/*
 * Hands out the AppComponent's VehicleSubscriptionManager: each get() reads
 * vehicleSubscriptionManager(), passes it to c_2.c, and returns that object.
 */
package app.journeys;

import app.di2.AppComponent;
import app.mapping.VehicleSubscriptionManager;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class TokenProvider implements cg.a_2 {
    /**
     * Set once in the constructor.
     */
    public final AppComponent component;

    public TokenProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        VehicleSubscriptionManager vehicleSubscriptionManager = this.component.vehicleSubscriptionManager();
        c_2.c(vehicleSubscriptionManager);
        return vehicleSubscriptionManager;
    }
}
