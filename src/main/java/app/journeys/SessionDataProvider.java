/*
 * Gives out the component's VehicleStreams, as DataSourceProvider does: get() reads
 * vehicleStreams(), passes it to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class SessionDataProvider implements cg.a_2 {
    /**
     * Set by the constructor.
     */
    public final AppComponent component;

    public SessionDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
