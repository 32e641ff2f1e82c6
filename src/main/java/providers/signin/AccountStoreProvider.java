package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.dismissFlag() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AccountStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        alarm4.DismissFlag value = component.dismissFlag();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
