/*
 * Hands out the VehicleStreams of its AppComponent, fetched from the component on each get() call
 * and passed through c_2.c before it is returned.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class UserProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public UserProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
