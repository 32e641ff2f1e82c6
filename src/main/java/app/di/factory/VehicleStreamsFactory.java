/*
 * Returns the AppComponent's VehicleStreams from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.toggle.VehicleStreams;

public final class VehicleStreamsFactory implements cg.a_2 {
    public final AppComponent component;

    public VehicleStreamsFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        VehicleStreams streams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(streams);
        return streams;
    }
}
