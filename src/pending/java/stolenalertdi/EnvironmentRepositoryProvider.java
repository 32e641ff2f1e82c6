package stolenalertdi;

import app.di2.AppComponent;

/**
 * Fetches environmentRepository() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class EnvironmentRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public EnvironmentRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.environment.EnvironmentRepository value = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
