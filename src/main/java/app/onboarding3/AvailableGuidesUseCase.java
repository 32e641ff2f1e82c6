/*
 * Builds, for one Locale, a stream that starts from the market availability reported by
 * MarketAvailabilityFlow. DispatchFunction(14) receives that stream together with Boolean.TRUE.
 * Each result then goes to ResponseMapper(7), along with this use case and the locale. Through
 * this, the mapper can reach onboardingRepository and evaluateGuideRequirementsUseCase.
 * GuideStateUpdatesUseCase runs it with the locale it is given.
 */
package app.onboarding3;

import app.loader.LoaderManager;
import app.remote2.ResponseMapper;

import analytics.DispatchFunction;

import peltevo.onboarding.OnboardingStateRepository;

import java.util.Locale;

public final class AvailableGuidesUseCase extends LoaderManager {
    public final MarketAvailabilityFlow availabilityUseCase;
    public final OnboardingStateRepository onboardingRepository;
    public final RequiredFeaturesGuideUseCase evaluateGuideRequirementsUseCase;

    public AvailableGuidesUseCase(
            MarketAvailabilityFlow availabilityUseCase,
            OnboardingStateRepository onboardingRepository,
            RequiredFeaturesGuideUseCase evaluateGuideRequirementsUseCase) {
        rg.i.e(availabilityUseCase, "availabilityUseCase");
        rg.i.e(onboardingRepository, "onboardingRepository");
        rg.i.e(evaluateGuideRequirementsUseCase, "evaluateGuideRequirementsUseCase");
        this.availabilityUseCase = availabilityUseCase;
        this.onboardingRepository = onboardingRepository;
        this.evaluateGuideRequirementsUseCase = evaluateGuideRequirementsUseCase;
    }

    @Override
    public final io.reactivex.i createObservable(Object obj) {
        // Callers must pass a Locale; any other type fails with a ClassCastException.
        Locale locale = (Locale) obj;
        rg.i.e(locale, "params");
        io.reactivex.i list =
                io.reactivex.i.f(
                        availabilityUseCase.getMaybe(),
                        io.reactivex.i.x(Boolean.TRUE),
                        new DispatchFunction(14))
                        .K(
                                new ResponseMapper(
                                        7,
                                        this,
                                        locale));
        rg.i.d(
                list,
                "combineLatest(\n         …          }\n            }");
        return list;
    }
}
