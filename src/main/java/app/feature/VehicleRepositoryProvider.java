/*
 * get() asks the AppComponent for its VehicleRepository on every call, passes it to
 * com.google.gson.internal.c_2.c, and returns the same instance, keeping no copy.
 */
package app.feature;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleRepository vehicleRepository = component.vehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
