/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's VehicleRepository, looked up on
 * every call, and this class keeps only the component reference.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent component;
    public VehicleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override // di.Provider
    public final Object get() {
        VehicleRepository repository = component.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
