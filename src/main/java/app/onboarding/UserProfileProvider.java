/*
 * Supplies an AppUpdateAvailabilityUseCase from AppComponent; LandingPresenterFactory uses it for
 * the presenter's recommended-update check.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import inappupdate.AppUpdateAvailabilityUseCase;

public final class UserProfileProvider implements cg.a_2<AppUpdateAvailabilityUseCase> {
    public final AppComponent component;

    public UserProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final AppUpdateAvailabilityUseCase get() {
        // Nothing is cached here, so every get() asks the component again.
        AppUpdateAvailabilityUseCase useCase = this.component.appUpdateAvailabilityUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
