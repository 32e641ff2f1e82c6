package app.anr;

import peltevo.onboarding.OnboardingStateRepository;

/**
 * Holds the onboarding state repository through which a closed feature guide is marked finished.
 */
public final class OnboardingNavigator {
    public final OnboardingStateRepository repository;

    public OnboardingNavigator(OnboardingStateRepository repository) {
        this.repository = repository;
    }
}
