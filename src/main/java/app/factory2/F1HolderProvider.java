/*
 * Supplies the component's VehiclePositionRepository. Every get() call goes back to the component
 * and passes the result to c_2.c before returning it, so sharing depends on the component.
 */
package app.factory2;

import app.di.features.VehiclePositionRepository;
import app.di2.AppComponent;
import cg.a_2;

public final class F1HolderProvider implements a_2 {
    public final AppComponent component;

    public F1HolderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehiclePositionRepository vehiclePositionRepository = this.component.vehiclePositionRepository();
        com.google.gson.internal.c_2.c(vehiclePositionRepository);
        return vehiclePositionRepository;
    }
}
