/*
 * Supplies the RouterUpdateUseCase from an AppComponent via cg.a_2's get, passing it to c_2.c and
 * returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

/**
 * Provides the {@link RouterUpdateUseCase}.
 */
public final class ConnectivityProvider implements cg.a_2 {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link RouterUpdateUseCase}.
     */
    @Override
    public final Object get() {
        // Every call returns whatever the component gives now; nothing is cached.
        RouterUpdateUseCase useCase = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
