/*
 * Supplies the VehicleRepository held by the AppComponent: every get() call fetches it, passes it
 * to c_2.c, and returns that same reference.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleRepositoryFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        VehicleRepository repository = component.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
