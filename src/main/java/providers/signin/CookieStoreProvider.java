package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.noOpClearer() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CookieStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public CookieStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.cleanup.NoOpClearer value = component.noOpClearer();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
