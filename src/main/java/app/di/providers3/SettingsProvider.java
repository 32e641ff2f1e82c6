/*
 * Each get() call fetches the VehicleStreams from the AppComponent given at construction, passes
 * it to c_2.c, and returns it typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import com.google.gson.internal.c_2;

public final class SettingsProvider implements cg.a_2 {

    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
