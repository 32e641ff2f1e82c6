package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.rnrStatusStore() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class RequestSignerProvider implements cg.a_2 {
    public final AppComponent component;

    public RequestSignerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        storage.RnrStatusStore value = component.rnrStatusStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
