/*
 * Produces a completable from MiscTask(3), which receives this use case and reaches
 * onboardingRepository through it.
 */
package app.onboarding3;

import app.loader.LoaderManager;
import app.tasks.MiscTask;

import peltevo.onboarding.OnboardingStateRepository;

public final class OnboardingCompletionUseCase extends LoaderManager {
    public final OnboardingStateRepository onboardingRepository;

    public OnboardingCompletionUseCase(
            OnboardingStateRepository configurableOnboardingRepository) {
        rg.i.e(configurableOnboardingRepository, "configurableOnboardingRepository");
        this.onboardingRepository = configurableOnboardingRepository;
    }

    @Override
    public final io.reactivex.a_2 buildCompletable() {
        io.reactivex.a_2 completable =
                new io.reactivex.internal.operators.completable.e_2(
                        new MiscTask(
                                3,
                                this));
        return completable;
    }
}
