/*
 * Gives out the OnboardingStateRepository from the AppComponent; every get() call fetches it from
 * the component, runs it through c_2.c, and returns that reference as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import peltevo.onboarding.OnboardingStateRepository;
import provider.Provider;

public final class TrackerProvider implements cg.a_2 {
    public final AppComponent component;

    public TrackerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        OnboardingStateRepository onboardingStateRepository = this.component.onboardingStateRepository();
        com.google.gson.internal.c_2.c(onboardingStateRepository);
        return onboardingStateRepository;
    }
}
