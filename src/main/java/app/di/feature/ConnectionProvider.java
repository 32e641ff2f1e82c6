/*
 * Returns, on each get, the RemoteServiceController that the AppComponent supplies, after handing
 * it to c_2.c; only the component is stored, so each call asks it again rather than caching a
 * result.
 */
package app.di.feature;

import app.di2.AppComponent;
import app.remote2.RemoteServiceController;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class ConnectionProvider implements cg.a_2 {
    public final AppComponent component;

    public ConnectionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RemoteServiceController remoteServiceController = this.component.remoteServiceController();
        c_2.c(remoteServiceController);
        return remoteServiceController;
    }
}
