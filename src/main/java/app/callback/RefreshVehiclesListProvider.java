package app.callback;

import app.di2.AppComponent;
import app.vehicle.VehicleListProvider;

/**
 * Supplies the component's VehicleListProvider. The component is asked again on every get();
 * nothing is cached here.
 */
public final class RefreshVehiclesListProvider implements cg.a_2 {
    public final AppComponent component;

    public RefreshVehiclesListProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        VehicleListProvider vehicleListProvider = this.component.getVehicleListProvider();
        com.google.gson.internal.c_2.c(vehicleListProvider);
        return vehicleListProvider;
    }
}
