/*
 * Supplies an AppUpdateStateUseCase for injection by asking the shared AppComponent for one
 * whenever get() is called.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import inappupdate.AppUpdateStateUseCase;

public final class ConfigProvider implements cg.a_2<AppUpdateStateUseCase> {
    public final AppComponent component;

    public ConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final AppUpdateStateUseCase get() {
        // Nothing is cached here, so whether callers share an instance depends on what the
        // component returns.
        AppUpdateStateUseCase useCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
