/*
 * Returns component.vehicleRepository() from get() after c_2.c, fetching it on every call;
 * PelteVoPresenterFactory uses it for the presenter's VehicleRepository argument.
 */
package peltevo.settings.consumers;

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
        VehicleRepository repository = component.vehicleRepository();
        c_2.c(repository);
        return repository;
    }
}
