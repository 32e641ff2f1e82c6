/*
 * Exposes AppComponent's ConnectivityMonitor through cg.a_2; each get() asks the component anew,
 * hands the monitor to c_2.c, and returns that same instance.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import app.ui.ConnectivityMonitor;

public final class ApiProvider implements cg.a_2 {
    public final AppComponent component;

    public ApiProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = component.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
