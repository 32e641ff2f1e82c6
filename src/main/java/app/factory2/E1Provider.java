/*
 * Supplies the ConnectivityMonitor from the application component. It is fetched on every get(),
 * passed to c_2.c and returned unchanged, with no instance kept here.
 */
package app.factory2;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;
import cg.a_2;

public final class E1Provider implements a_2 {
    public final AppComponent component;

    public E1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.component.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
