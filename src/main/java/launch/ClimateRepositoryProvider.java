package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.biometricsRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ClimateRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public ClimateRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.biometrics2.BiometricsRepository value = component.biometricsRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
