/*
 * Exposes AppComponent's VehicleViewModel through cg.a_2; LaunchPresenterFactory uses it for
 * LaunchPresenter's fetch-min-data argument, and each get() passes the model to c_2.c first.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import app.vehicle.viewmodels.VehicleViewModel;

public final class FetchMinDataProvider implements cg.a_2 {
    public final AppComponent component;

    public FetchMinDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleViewModel viewModel = component.vehicleViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
