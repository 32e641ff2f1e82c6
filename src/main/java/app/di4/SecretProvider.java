/*
 * Exposes AppComponent's NotificationsStateViewModel through cg.a_2; each get() asks the component
 * again, passes the model to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.di5.NotificationsStateViewModel;
import app.inject.Provider;

public final class SecretProvider implements cg.a_2 {
    public final AppComponent component;

    public SecretProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        NotificationsStateViewModel notificationsVm = component.notificationsStateViewModel();
        com.google.gson.internal.c_2.c(notificationsVm);
        return notificationsVm;
    }
}
