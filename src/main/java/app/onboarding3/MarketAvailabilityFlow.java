/*
 * Exposes market availability as a Boolean stream. It observes SwitchVersionToggleChangesUseCase
 * and passes each value through PresenterCallbacks(21) together with this flow.
 * AvailableGuidesUseCase consumes the result through getMaybe.
 */
package app.onboarding3;

import app.loader.LoaderManager;
import app.remote2.PresenterCallbacks;

import cg.Injectable;

import peltevo.onboarding.OnboardingStateRepository;

@Injectable
public final class MarketAvailabilityFlow extends LoaderManager {
    /**
     * The one dependency getMaybe reads.
     */
    public final SwitchVersionToggleChangesUseCase marketAvailabilityUseCase;

    public MarketAvailabilityFlow(
            OnboardingStateRepository configurableOnboardingRepository,
            SwitchVersionToggleChangesUseCase onboardingMarketAvailabilityUseCase) {
        rg.i.e(configurableOnboardingRepository, "configurableOnboardingRepository");
        rg.i.e(
                onboardingMarketAvailabilityUseCase,
                "onboardingMarketAvailabilityUseCase");
        this.marketAvailabilityUseCase = onboardingMarketAvailabilityUseCase;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.i maybe =
                marketAvailabilityUseCase
                        .observe()
                        .p()
                        .K(
                                new PresenterCallbacks(
                                        21,
                                        this));
        rg.i.d(
                maybe,
                "onboardingMarketAvailabi…          }\n            }");
        return maybe;
    }
}
