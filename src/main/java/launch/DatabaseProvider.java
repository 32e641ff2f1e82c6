package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.syteNoViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class DatabaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DatabaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.ev.notification.SyteNoViewModel value = component.syteNoViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
