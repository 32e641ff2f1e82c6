/*
 * get returns the component's VehicleStreams. The class bridges AppComponent to the cg.a_2
 * interface and holds no state besides the component.
 */
package app.injection;

import app.di2.AppComponent;

import app.toggle.VehicleStreams;

import di.Provider;

public final class DateProvider implements cg.a_2 {

    public final AppComponent component;

    public DateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams streams = component.vehicleStreams();
        com.google.gson.internal.c_2.c(streams);
        return streams;
    }
}
