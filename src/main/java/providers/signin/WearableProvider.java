package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.cloudNotifications() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class WearableProvider implements cg.a_2 {
    public final AppComponent component;

    public WearableProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di5.CloudNotifications value = component.cloudNotifications();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
