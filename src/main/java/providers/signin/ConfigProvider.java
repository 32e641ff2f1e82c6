package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.authSession() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.auth.AuthSession value = component.authSession();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
