/*
 * Returns the VehicleStreams from the AppComponent, fetched on every get() call and passed through
 * c_2.c before being returned untyped.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import provider.Provider;

public final class SessionStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
