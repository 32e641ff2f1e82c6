/*
 * Supplies the AppComponent's VehicleStreams and looks it up afresh on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.toggle.VehicleStreams;

public final class VehicleStreamsProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public VehicleStreamsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The streams object passes through c_2.c, and then the same reference is returned.
        VehicleStreams vehicleStreams = appComponent.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
