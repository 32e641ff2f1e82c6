/*
 * Supplies the ResourceProvider from the stored AppComponent: each get() calls resourceProvider(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class LocationProvider implements cg.a_2 {
    public final AppComponent component;

    public LocationProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        ResourceProvider resourceProvider = appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
