package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.biometricsRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class LegalDocumentsProvider implements cg.a_2 {
    public final AppComponent component;

    public LegalDocumentsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.biometrics2.BiometricsRepository value = component.biometricsRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
