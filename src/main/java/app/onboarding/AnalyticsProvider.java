/*
 * Provider whose get() fetches the InstallUpdateUseCase from the AppComponent on each call, passes
 * it to c_2.c, then returns it as a plain Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import inappupdate.InstallUpdateUseCase;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        InstallUpdateUseCase installUpdateUseCase = this.component.installUpdateUseCase();
        com.google.gson.internal.c_2.c(installUpdateUseCase);
        return installUpdateUseCase;
    }
}
