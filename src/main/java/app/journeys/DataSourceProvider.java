/*
 * Provides the component's VehicleStreams: get() calls vehicleStreams() on the AppComponent,
 * passes the result to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class DataSourceProvider implements cg.a_2 {
    /**
     * Holds the component; final, so never reassigned.
     */
    public final AppComponent component;

    public DataSourceProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
