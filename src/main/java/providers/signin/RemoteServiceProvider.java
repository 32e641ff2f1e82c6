package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.pinRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class RemoteServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.biometrics3.PinRepository value = component.pinRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
