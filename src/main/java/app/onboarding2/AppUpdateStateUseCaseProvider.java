/*
 * Serves the AppComponent's AppUpdateStateUseCase through get, for callers that hold only this
 * provider; the value goes through c_2.c before it is returned.
 */
package app.onboarding2;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import injection.Provider;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public AppUpdateStateUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get call asks the component again, so whether the same instance comes back is up to
        // the component.
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
