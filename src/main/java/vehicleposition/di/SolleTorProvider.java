/*
 * On each get(), fetches the map provider store from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import app.mapprovider.MapProviderStore;

import di.Provider;

public final class SolleTorProvider implements cg.a_2 {

    public final AppComponent component;

    public SolleTorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        MapProviderStore component = this.component.mapProviderStore();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
