package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.predicateCheck() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class EnvironmentProvider implements cg.a_2 {
    public final AppComponent component;

    public EnvironmentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.ui.PredicateCheck value = component.predicateCheck();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
