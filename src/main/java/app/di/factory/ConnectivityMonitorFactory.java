/*
 * Returns the ConnectivityMonitor held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.ui.ConnectivityMonitor;

public final class ConnectivityMonitorFactory implements cg.a_2 {
    public final AppComponent component;

    public ConnectivityMonitorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        ConnectivityMonitor monitor = this.component.connectivityMonitor();
        com.google.gson.internal.c_2.c(monitor);
        return monitor;
    }
}
