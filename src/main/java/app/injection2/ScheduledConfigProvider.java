/*
 * Supplies the vehicle streams object from the AppComponent. Every get call reads vehicleStreams()
 * from the stored component, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import providers.Provider;

public final class ScheduledConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ScheduledConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
