/*
 * Returns the component's VehicleStreams from get(), asking vehicleStreams() on each call and
 * running the value through c_2.c; the provider stores only the component.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.toggle.VehicleStreams;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class NavigationProvider implements a_2 {
    public final AppComponent component;

    public NavigationProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
