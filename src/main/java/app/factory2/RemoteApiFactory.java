/*
 * Returns the component's RemoteCommandCoordinator; each get() asks the component afresh, so the
 * component decides whether callers share one coordinator.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import provision.Provider;

public final class RemoteApiFactory implements cg.a_2 {
    public final AppComponent component;

    public RemoteApiFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RemoteCommandCoordinator remoteCommandCoordinator = this.component.getRemoteCommandCoordinator();
        // Passes through c_2.c, then the same reference is returned.
        com.google.gson.internal.c_2.c(remoteCommandCoordinator);
        return remoteCommandCoordinator;
    }
}
