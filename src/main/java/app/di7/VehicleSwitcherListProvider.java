/*
 * Gives out the AppComponent's VehicleListProvider on each get, asking the component anew every
 * time and passing the result through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.VehicleListProvider;

public final class VehicleSwitcherListProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherListProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleListProvider vehicleListProvider = this.component.vehicleListProvider();
        com.google.gson.internal.c_2.c(vehicleListProvider);
        return vehicleListProvider;
    }
}
