/*
 * Builds a result for one String parameter from the repository's onboarding-available signal. The
 * signal passes first through ParamFunction, which holds that string, and then through
 * ActionHandler(12), which gets this use case and can reach guideRequirementsUseCase through it.
 * Unlike the LoaderManager classes here, it extends ObservableUseCase and implements
 * buildObservable.
 */
package app.onboarding3;

import app.mapping.ParamFunction;
import app.provider.ActionHandler;

import cg.Injectable;

import usecase.ObservableUseCase;

import peltevo.onboarding.OnboardingStateRepository;

import io.reactivex.internal.operators.single.j_2;

@Injectable
public final class GuideReadyUseCase extends ObservableUseCase {
    public final OnboardingStateRepository repository;
    public final RequiredFeaturesGuideUseCase guideRequirementsUseCase;

    public GuideReadyUseCase(OnboardingStateRepository repository, RequiredFeaturesGuideUseCase guideRequirementsUseCase) {
        rg.i.e(repository, "repository");
        rg.i.e(guideRequirementsUseCase, "guideRequirementsUseCase");
        this.repository = repository;
        this.guideRequirementsUseCase = guideRequirementsUseCase;
    }

    @Override
    public final io.reactivex.o buildObservable(Object obj) {
        // A parameter that is not a String fails here with a ClassCastException.
        String str = (String) obj;
        rg.i.e(str, "params");
        // The inner wrapper applies the string first and the outer ActionHandler works on its
        // output; swapping them would change what ActionHandler receives.
        j_2 u =
                new j_2<>(
                        new j_2<>(
                                repository
                                        .observeOnboardingAvailable()
                                        .r(),
                                new ParamFunction(str, 3)),
                        new ActionHandler(12, this));
        return u;
    }
}
