package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.environmentRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class PreferencesProvider implements cg.a_2 {
    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.environment.EnvironmentRepository value = component.environmentRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
