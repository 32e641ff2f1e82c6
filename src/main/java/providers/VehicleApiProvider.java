/*
 * Supplies the ResourceProvider held by the AppComponent; each get fetches it afresh, passes it to
 * c_2.c, and returns it.
 */
package providers;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class VehicleApiProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleApiProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.factory.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
