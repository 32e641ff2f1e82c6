/*
 * Returns the AppComponent's VehicleStreams from get, re-reading it from the component on each
 * call and passing it through c_2.c before returning it as Object.
 */
package app.providers2;

import app.di2.AppComponent;

import app.toggle.VehicleStreams;

public final class CommandProvider implements cg.a_2 {
    public final AppComponent component;

    public CommandProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.getVehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
