/*
 * Supplies the VehicleRepository held by the AppComponent: every get() call fetches it, passes it
 * to c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        VehicleRepository repository = component.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
