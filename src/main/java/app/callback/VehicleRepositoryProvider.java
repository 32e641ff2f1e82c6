/*
 * Supplies the ConnectivityMonitor from an AppComponent via cg.a_2's get method, passing it to
 * c_2.c and returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

/**
 * Provides the {@link ConnectivityMonitor}.
 */
public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link ConnectivityMonitor}.
     */
    @Override
    public final Object get() {
        // Not cached; each get queries the component.
        ConnectivityMonitor monitor = component.connectivityMonitor();
        com.google.gson.internal.c_2.c(monitor);
        return monitor;
    }
}
