package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.ixdaTorViewModel() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class DatabaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DatabaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di.schedules.IxdaTorViewModel value = component.ixdaTorViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
