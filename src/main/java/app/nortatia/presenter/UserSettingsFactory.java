/*
 * Supplies the VehicleTypeProvider held by the AppComponent: each get() call asks the component
 * for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;
import app.vehicle2.VehicleTypeProvider;

public final class UserSettingsFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public UserSettingsFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        VehicleTypeProvider provider = component.vehicleTypeProvider();
        com.google.gson.internal.c_2.c(provider);
        return provider;
    }
}
