/*
 * Provider whose get() fetches the VehicleStreams from the AppComponent on each call, passes it to
 * c_2.c and returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class ScreenStateProvider implements cg.a_2 {
    public final AppComponent component;

    public ScreenStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
