package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.cacViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AuthServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.remote.cac.CacViewModel value = component.cacViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
