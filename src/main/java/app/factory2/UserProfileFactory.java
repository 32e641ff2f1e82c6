/*
 * Returns the component's RemoteServiceController; each get() asks the component again, and this
 * provider keeps no instance of its own.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote2.RemoteServiceController;
import provision.Provider;

public final class UserProfileFactory implements cg.a_2 {
    public final AppComponent component;

    public UserProfileFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The object handed out is a RemoteServiceController, not a user profile type.
        RemoteServiceController remoteServiceController = this.component.getRemoteServiceController();
        com.google.gson.internal.c_2.c(remoteServiceController);
        return remoteServiceController;
    }
}
