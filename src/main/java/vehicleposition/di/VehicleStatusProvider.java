/*
 * On each get(), fetches the resource provider from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import app.resources.ResourceProvider;

import di.Provider;

public final class VehicleStatusProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ResourceProvider component = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
