/*
 * Supplies the ConnectivityMonitor held by the AppComponent; each get fetches it from the
 * component, passes it to c_2.c, and returns it as Object.
 */
package providers;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class DispatcherProvider implements cg.a_2 {
    public final AppComponent factory;

    public DispatcherProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.factory.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
