/*
 * Supplies the component's VehicleStreams: each get call fetches it from app, passes it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class SubscriptionProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.app.vehicleStreams();
        c_2.c(vehicleStreams);
        // Returned as Object, so callers cast to the streams type.
        return vehicleStreams;
    }

    public SubscriptionProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
