/*
 * Supplies the VehicleStreams from the AppComponent: every get() fetches them, passes them to
 * c_2.c, and returns that reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class DeviceInfoFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public DeviceInfoFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        VehicleStreams streams = component.vehicleStreams();
        com.google.gson.internal.c_2.c(streams);
        return streams;
    }
}
