/*
 * Supplies the VehicleRepository from the stored AppComponent: each get() calls
 * vehicleRepository(), hands the result to c_2.c, and returns it untyped, so callers must cast it.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        VehicleRepository repository = appComponent.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
