/*
 * Returns the VehicleTypeProvider from the AppComponent's vehicleTypeProvider() on each get()
 * call, after passing it to com.google.gson.internal.c_2.c; only the component is stored.
 */
package app.feature;

import app.di2.AppComponent;
import app.vehicle2.VehicleTypeProvider;

public final class VehicleTypeProviderProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleTypeProviderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleTypeProvider vehicleTypeProvider = component.vehicleTypeProvider();
        com.google.gson.internal.c_2.c(vehicleTypeProvider);
        return vehicleTypeProvider;
    }
}
