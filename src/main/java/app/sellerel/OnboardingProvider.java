/*
 * Yields the component's GuardianAlertStateUseCase; get() asks the AppComponent for it on each
 * call, runs the result through c_2.c, and returns that reference typed as Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.onboarding3.GuardianAlertStateUseCase;
import provider.Provider;

public final class OnboardingProvider implements cg.a_2 {
    public final AppComponent component;

    public OnboardingProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        GuardianAlertStateUseCase guardianAlertStateUseCase = this.component.guardianAlertStateUseCase();
        com.google.gson.internal.c_2.c(guardianAlertStateUseCase);
        return guardianAlertStateUseCase;
    }
}
