/*
 * Supplies the component's VehicleRepository. Nothing is stored besides the component, so every
 * get() fetches the repository again, passes it through c_2.c and returns that reference.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements a_2 {
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleRepository vehicleRepository = this.component.vehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
