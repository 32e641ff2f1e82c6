/*
 * Supplies the component's VehicleIdCache. Each get() fetches it anew, hands it to c_2.c and
 * returns it unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import app.main2.VehicleIdCache;
import cg.a_2;

public final class RTokenProvider implements a_2 {
    public final AppComponent component;

    public RTokenProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleIdCache vehicleIdCache = this.component.vehicleIdCache();
        com.google.gson.internal.c_2.c(vehicleIdCache);
        return vehicleIdCache;
    }
}
