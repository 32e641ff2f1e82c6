/*
 * Supplies a RouterUpdateUseCase for injection by asking the shared AppComponent for one whenever
 * get() is called.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import inappupdate.RouterUpdateUseCase;

public final class SessionProvider implements cg.a_2<RouterUpdateUseCase> {
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final RouterUpdateUseCase get() {
        // Nothing is cached here, so whether callers share an instance depends on what the
        // component returns.
        RouterUpdateUseCase useCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
