/*
 * Returns the component's NoOpClearer, fetched again on each get() call rather than held here.
 */
package app.factory2;

import app.cleanup.NoOpClearer;
import app.di2.AppComponent;
import provision.Provider;

public final class ConnectivityFactory implements cg.a_2 {
    public final AppComponent component;

    public ConnectivityFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The class name aside, the object handed out is a NoOpClearer.
        NoOpClearer noOpClearer = this.component.getNoOpClearer();
        com.google.gson.internal.c_2.c(noOpClearer);
        return noOpClearer;
    }
}
