/*
 * Creates a new object on every get() call. The int type, fixed when the factory is built, picks
 * which of six constructors runs, and that constructor gets whatever the one wrapped provider
 * returns. The provider's result is cast to the chosen constructor's parameter type without a
 * check. A provider paired with the wrong type number therefore fails with ClassCastException when
 * get() runs, not when the factory is built.
 */
package com.prireto.jaguar.api.airquality;

import analytics.AnalyticsTracker;

import inject.ScopedProvider;
import inject.Provider;

import io.reactivex.n_2;

import feature.update.ForcedUpdateRouterPresenter;

import app.navigation.intents.ScreenNavigator;

import peltevo.settings.consumers.UiSchedulerPresenter;

import app.onboarding3.OnboardingItemsAvailabilityUseCase;
import app.onboarding3.RequiredFeaturesGuideUseCase;

import app.remote.ReonFeatureStateSource;

import app.remote2.RemoteEngineService;

import storage.SecureStorage;

import storage.RnrStatusStore;

// Builds the dependency selected by type from the single wrapped provider.
public final class AirQualityProviderFactory implements ScopedProvider {
    public final Provider provider;
    public final int type;

    public AirQualityProviderFactory(Provider provider2, int i) {
        this.type = i;
        this.provider = provider2;
    }

    public final Object get() {
        // Types 0 to 4 pick explicit cases. Any other value, including a negative number or 6,
        // falls to the default and builds a ReonFeatureStateSource.
        switch (this.type) {
            case 0:
                Object obj = this.provider.get();
                return new AqiLevelMapper((AnalyticsTracker) obj);
            case 1:
                Object obj2 = this.provider.get();
                return new RnrStatusStore((SecureStorage) obj2);
            case 2:
                Object obj3 = this.provider.get();
                return new UiSchedulerPresenter((n_2) obj3);
            case 3:
                Object obj4 = this.provider.get();
                return new ForcedUpdateRouterPresenter((ScreenNavigator) obj4);
            case 4:
                Object obj5 = this.provider.get();
                return new RequiredFeaturesGuideUseCase((OnboardingItemsAvailabilityUseCase) obj5);
            default:
                Object obj6 = this.provider.get();
                return new ReonFeatureStateSource((RemoteEngineService) obj6);
        }
    }
}
