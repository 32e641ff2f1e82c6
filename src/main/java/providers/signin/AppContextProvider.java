package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.cacViewModel() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AppContextProvider implements cg.a_2 {
    public final AppComponent component;

    public AppContextProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.remote.cac.CacViewModel value = component.cacViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
