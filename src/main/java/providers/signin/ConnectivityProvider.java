package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.routerUpdateUseCase() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ConnectivityProvider implements cg.a_2 {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        inappupdate.RouterUpdateUseCase value = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
