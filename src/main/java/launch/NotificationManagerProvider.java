package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.stolenStatusViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class NotificationManagerProvider implements cg.a_2 {
    public final AppComponent component;

    public NotificationManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.stolen.StolenStatusViewModel value = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
