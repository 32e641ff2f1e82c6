package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.pelteVoRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class PinRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public PinRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        jalvano.PelteVoRepository value = component.pelteVoRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
