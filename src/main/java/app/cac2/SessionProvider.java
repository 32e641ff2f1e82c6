/*
 * Supplies the VehicleStreams from the stored AppComponent; each get call asks the component,
 * passes the result to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SessionProvider implements a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams streams = component.vehicleStreams();
        c_2.c(streams);
        return streams;
    }
}
