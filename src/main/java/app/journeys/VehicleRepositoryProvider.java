/*
 * Supplies the VehicleRepository on each get call: it fetches it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, then returns that same object.
 */
package app.journeys;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        VehicleRepository vehicleRepository = this.appComponent.getVehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
