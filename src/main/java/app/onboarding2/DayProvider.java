/*
 * Returns the AppComponent's VehicleStreams from get, after passing the value to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import injection.Provider;

public final class DayProvider implements cg.a_2 {
    public final AppComponent component;

    public DayProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Fetched from the component on every call instead of once at construction.
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
