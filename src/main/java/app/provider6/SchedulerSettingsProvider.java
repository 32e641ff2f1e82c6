/*
 * Supplies the VehicleStreams of the given AppComponent through a_2's get(), with the caller
 * casting the Object back.
 */
package app.provider6;

import app.toggle.VehicleStreams;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class SchedulerSettingsProvider implements a_2 {

    public final AppComponent component;

    public SchedulerSettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Looked up again on every call.
        VehicleStreams vehicleStreams = component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
