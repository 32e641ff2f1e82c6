/*
 * Fetches AppUpdateStateUseCase from the AppComponent on every get() call, passes it through
 * com.google.gson.internal.c_2.c, and returns the same instance unchanged.
 */
package app.feature;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public AppUpdateStateUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
