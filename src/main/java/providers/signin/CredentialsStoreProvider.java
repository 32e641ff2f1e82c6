package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.navigationStore() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CredentialsStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public CredentialsStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        store.NavigationStore value = component.navigationStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
