/*
 * Returns the AppComponent's VehicleTypesViewModel on every get() call, asking the component each
 * time and passing it through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;

public final class VehicleTypesViewModelProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleTypesViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleTypesViewModel vehicleTypesViewModel = this.component.vehicleTypesViewModel();
        com.google.gson.internal.c_2.c(vehicleTypesViewModel);
        return vehicleTypesViewModel;
    }
}
