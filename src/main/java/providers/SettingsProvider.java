/*
 * Supplies the component's VehicleStreams: get reads them from the AppComponent on each call,
 * passes them to c_2.c, then returns them.
 */
package providers;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent factory;

    public SettingsProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.factory.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
