/*
 * Injection Provider that exposes the component's ConnectivityMonitor, the type RulesBasePresenter
 * needs.
 */
package app.rules;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class NetworkWatcherProvider implements injection.Provider {
    public final AppComponent component;

    public NetworkWatcherProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get delegates to the component, so all sharing of the monitor is decided there.
        ConnectivityMonitor monitor = this.component.connectivityMonitor();
        com.google.gson.internal.c_2.c(monitor);
        return monitor;
    }
}
