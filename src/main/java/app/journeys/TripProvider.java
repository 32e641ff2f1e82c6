/*
 * Supplies the AppComponent's ConnectivityMonitor: every get() reads connectivityMonitor(), passes
 * it to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class TripProvider implements cg.a_2 {
    /**
     * Set once and used by get().
     */
    public final AppComponent component;

    public TripProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.component.connectivityMonitor();
        c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
