/*
 * Supplies the RemoteServiceController held by the AppComponent given at construction, and asks
 * the component again on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.remote2.RemoteServiceController;

public final class RemoteServiceControllerProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public RemoteServiceControllerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The controller passes through c_2.c before being returned.
        RemoteServiceController remoteServiceController = appComponent.remoteServiceController();
        com.google.gson.internal.c_2.c(remoteServiceController);
        return remoteServiceController;
    }
}
