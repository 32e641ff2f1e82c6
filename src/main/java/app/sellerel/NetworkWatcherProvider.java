/*
 * Hands out the ConnectivityMonitor from the AppComponent: each call to get() reads it from the
 * component, hands it to c_2.c, and returns the same reference.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;
import provider.Provider;

public final class NetworkWatcherProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkWatcherProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.component.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
