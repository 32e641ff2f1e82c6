/*
 * Provider that asks the app component for its VehicleRepository on every get call, passes it
 * through c_2.c and returns it, keeping no copy of its own.
 */
package app.renvavex;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryFactory implements cg.a_2 {
    public final AppComponent component;

    public VehicleRepositoryFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        VehicleRepository vehicleRepository = this.component.vehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
