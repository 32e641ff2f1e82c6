/*
 * Provides the AppComponent's VehicleRepository through get(). The component captured by the
 * constructor is queried on each call, and the repository goes through c_2.c before being returned
 * as an Object.
 */
package app.provider2;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements a_2 {
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        VehicleRepository vehicleRepository = appComponent.vehicleRepository();
        c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
