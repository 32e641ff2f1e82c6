/*
 * On each get(), fetches the vehicle position repository from the application component, passes it
 * to c_2.c and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import app.di.features.VehiclePositionRepository;

import di.Provider;

public final class VehicleDataProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleDataProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        VehiclePositionRepository component = this.component.vehiclePositionRepository();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
