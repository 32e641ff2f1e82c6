package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.wauaRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class WorkManagerProvider implements cg.a_2 {
    public final AppComponent component;

    public WorkManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.solvonix.WauaRepository value = component.wauaRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
