/*
 * Serves the AppComponent's RouterUpdateUseCase from get, after the value passes through c_2.c,
 * for code that holds only this provider.
 */
package app.onboarding2;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import injection.Provider;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public RouterUpdateUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each call asks the component again rather than reusing an earlier result.
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
