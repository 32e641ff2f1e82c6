/*
 * get() returns the AppComponent's VehicleStreams, read through vehicleStreams() on each call and
 * first passed to com.google.gson.internal.c_2.c.
 */
package app.feature;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class FeatureToggleRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public FeatureToggleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
