/*
 * Supplies the VehicleStreams from an AppComponent through cg.a_2's get method, passing the value
 * to c_2.c and returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

/**
 * Provides the {@link VehicleStreams}.
 */
public final class VehicleDataProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleDataProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link VehicleStreams}.
     */
    @Override
    public final Object get() {
        // Fetched from the component on each get.
        VehicleStreams streams = component.vehicleStreams();
        com.google.gson.internal.c_2.c(streams);
        return streams;
    }
}
