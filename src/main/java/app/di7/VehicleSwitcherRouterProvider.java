/*
 * Gives out the AppComponent's AuthObservableSource on each get, asking the component anew every
 * time and passing the result through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.AuthObservableSource;

public final class VehicleSwitcherRouterProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherRouterProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AuthObservableSource authObservableSource = this.component.authObservableSource();
        com.google.gson.internal.c_2.c(authObservableSource);
        return authObservableSource;
    }
}
