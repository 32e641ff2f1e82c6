package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.mapProviderStore() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class MarketProvider implements cg.a_2 {
    public final AppComponent component;

    public MarketProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.mapprovider.MapProviderStore value = component.mapProviderStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
