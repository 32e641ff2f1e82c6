/*
 * Serves the AppComponent's ConnectivityMonitor from get(): each call asks the component afresh,
 * hands the value to com.google.gson.internal.c_2.c, then returns it.
 */
package app.feature;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class ConnectivityMonitorProvider implements cg.a_2 {

    public final AppComponent component;

    public ConnectivityMonitorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = component.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
