package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.errorMapper() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class SignInServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public SignInServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.ErrorMapper value = component.errorMapper();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
