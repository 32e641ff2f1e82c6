package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.secureStorage() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class SessionStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        storage.SecureStorage value = component.secureStorage();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
