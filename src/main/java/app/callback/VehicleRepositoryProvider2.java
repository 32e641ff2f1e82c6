/*
 * Supplies the VehicleRepository held by the AppComponent. Each get() call requests it anew,
 * passes it through c_2.c and returns it as an Object.
 */
package app.callback;

import app.di2.AppComponent;

import cg.a_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider2 implements a_2 {

    public final AppComponent component;

    public VehicleRepositoryProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleRepository vehicleRepository = component.vehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        return vehicleRepository;
    }
}
