package app.journeys;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

/**
 * Each get returns the VehicleStreams from appComponent; nothing is stored here.
 */
public final class SessionProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        VehicleStreams vehicleStreams = this.appComponent.getVehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
