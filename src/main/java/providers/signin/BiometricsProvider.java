package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.pelteVoRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class BiometricsProvider implements cg.a_2 {
    public final AppComponent component;

    public BiometricsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        jalvano.PelteVoRepository value = component.pelteVoRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
