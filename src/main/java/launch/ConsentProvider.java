package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.notificationsAuthViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ConsentProvider implements cg.a_2 {
    public final AppComponent component;

    public ConsentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di5.NotificationsAuthViewModel value = component.notificationsAuthViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
