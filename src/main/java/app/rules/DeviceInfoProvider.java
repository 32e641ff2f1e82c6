/*
 * Injection Provider that returns the VehicleStreams object owned by the AppComponent.
 */
package app.rules;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class DeviceInfoProvider implements injection.Provider {
    public final AppComponent component;

    public DeviceInfoProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The streams object is requested from the component anew on each get call.
        VehicleStreams streams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(streams);
        return streams;
    }
}
