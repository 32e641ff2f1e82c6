/*
 * Injection Provider that supplies the AppComponent's AppUpdateStateUseCase through the untyped
 * get.
 */
package app.rules;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class TokenProvider implements injection.Provider {
    public final AppComponent component;

    public TokenProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get delegates to the component, so any sharing is decided there.
        AppUpdateStateUseCase useCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
