package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.notificationsStateViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CacheProvider implements cg.a_2 {
    public final AppComponent component;

    public CacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di5.NotificationsStateViewModel value = component.notificationsStateViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
