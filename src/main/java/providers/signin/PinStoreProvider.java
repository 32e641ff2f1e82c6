package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.toggleView() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class PinStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public PinStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.toggle.ToggleView value = component.toggleView();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
