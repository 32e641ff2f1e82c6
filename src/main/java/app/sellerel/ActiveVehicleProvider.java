/*
 * Supplies the VehicleAttributesUseCase from the AppComponent: each get() call asks the component
 * for it, passes it through c_2.c, and returns it as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.main2.VehicleAttributesUseCase;
import provider.Provider;

public final class ActiveVehicleProvider implements cg.a_2 {
    public final AppComponent component;

    public ActiveVehicleProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleAttributesUseCase vehicleAttributesUseCase = this.component.getVehicleAttributesUseCase();
        com.google.gson.internal.c_2.c(vehicleAttributesUseCase);
        return vehicleAttributesUseCase;
    }
}
