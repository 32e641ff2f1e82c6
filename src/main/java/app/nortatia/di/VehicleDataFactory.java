/*
 * Supplies the ResourceProvider from the AppComponent: each get() asks the component for it,
 * passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class VehicleDataFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleDataFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        ResourceProvider provider = component.resourceProvider();
        com.google.gson.internal.c_2.c(provider);
        return provider;
    }
}
