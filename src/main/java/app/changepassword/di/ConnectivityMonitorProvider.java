/*
 * Fetches ConnectivityMonitor from the stored AppComponent on every get() call and passes it to
 * c_2.c before returning it. ChangePasswordPresenterFactory receives this class as its third
 * constructor argument.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;
import injection.DependencyProvider;

public final class ConnectivityMonitorProvider implements DependencyProvider {
    public final AppComponent component;

    public ConnectivityMonitorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.component.connectivityMonitor();
        com.google.gson.internal.c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }
}
