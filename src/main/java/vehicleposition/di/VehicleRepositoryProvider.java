/*
 * On each get(), fetches the vehicle repository from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import di.Provider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        VehicleRepository component = this.component.vehicleRepository();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
