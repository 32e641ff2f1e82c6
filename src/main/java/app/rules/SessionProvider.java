/*
 * Injection Provider that returns the RouterUpdateUseCase held by the AppComponent on each get.
 */
package app.rules;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class SessionProvider implements injection.Provider {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The use case is fetched from the component every call, and nothing is cached here.
        RouterUpdateUseCase useCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
