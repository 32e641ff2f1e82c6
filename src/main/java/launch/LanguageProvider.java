package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.mapProviderStore() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class LanguageProvider implements cg.a_2 {
    public final AppComponent component;

    public LanguageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.mapprovider.MapProviderStore value = component.mapProviderStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
