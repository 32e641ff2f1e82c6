/*
 * Exposes onboarding availability for a given Locale. It switch-maps the market availability flow
 * through a ResponseMapper that receives this use case and the locale. Whenever market
 * availability emits again, the inner stream built for the previous value is dropped in favour of
 * a new one. The repository, router, item-availability, vehicle-status and analytics fields are
 * public so that the mapper, which holds this instance, can reach them.
 */
package app.onboarding3;

import analytics.AnalyticsTracker;

import androidx.annotation.NonNull;

import app.navigation.intents.ScreenNavigator;
import app.usecase.UseCase;

import peltevo.onboarding.OnboardingStateRepository;

import jalvano.ResponseMapper;

import java.util.Locale;

public final class LocaleAvailabilityUseCase extends UseCase {
    public final MarketAvailabilityFlow availabilityUseCase;
    public final OnboardingStateRepository onboardingRepository;
    public final ScreenNavigator routerRepository;
    public final OnboardingItemsAvailabilityUseCase itemsAvailabilityUseCase;
    public final VehicleStatusUseCase inhibitNewFeatureOnboardingUseCase;
    public final AnalyticsTracker analytics;

    public LocaleAvailabilityUseCase(
            @NonNull MarketAvailabilityFlow availabilityUseCase,
            @NonNull OnboardingStateRepository onboardingRepository,
            @NonNull ScreenNavigator routerRepository,
            OnboardingItemsAvailabilityUseCase itemsAvailabilityUseCase,
            @NonNull VehicleStatusUseCase inhibitNewFeatureOnboardingUseCase,
            @NonNull AnalyticsTracker analytics
    ) {
        this.availabilityUseCase = availabilityUseCase;
        this.onboardingRepository = onboardingRepository;
        this.routerRepository = routerRepository;
        this.itemsAvailabilityUseCase = itemsAvailabilityUseCase;
        this.inhibitNewFeatureOnboardingUseCase = inhibitNewFeatureOnboardingUseCase;
        this.analytics = analytics;
    }

    @Override
    @NonNull
    public final io.reactivex.i getMaybeWith(Object input) {
        // The input must be a Locale; anything else throws ClassCastException before any stream is
        // built.
        Locale params = (Locale) input;
        io.reactivex.i availability = io.reactivex.i.of(availabilityUseCase
                .execute()
                .switchMap(new ResponseMapper(13, this, params)));
        return availability;
    }
}
