/*
 * Supplies, on each get(), the VehicleStreams that AppComponent.getAppVersionStream() returns,
 * passing it to c_2.c before returning it; nothing is held between calls.
 */
package app.di6;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import inject.Provider;

public final class DatabaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DatabaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        VehicleStreams invoke = this.component.getAppVersionStream();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
