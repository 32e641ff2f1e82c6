/*
 * Gives out the AppComponent's ResourceProvider on each get, asking the component anew every time
 * and passing it through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class VehicleSwitcherStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
