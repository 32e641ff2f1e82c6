/*
 * Supplies the component's VehicleHealthPresenter. No instance is held here: each get() fetches
 * one from the component, hands it to c_2.c and returns it.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote2.VehicleHealthPresenter;
import cg.a_2;

public final class IProvider implements a_2 {
    public final AppComponent component;

    public IProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleHealthPresenter vehicleHealthPresenter = this.component.vehicleHealthPresenter();
        com.google.gson.internal.c_2.c(vehicleHealthPresenter);
        return vehicleHealthPresenter;
    }
}
