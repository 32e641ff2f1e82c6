/*
 * Builds one of three objects on demand according to providerId: a PrivacyPolicyRepository for 0,
 * a RealNameRegistrationPresenter for 1 and a ReauthPresenter for 2. Each branch treats all four
 * stored values as cg.a_2 providers, calls get() on each in order and passes the results to a new
 * instance in that same order. The second constructor stores four ready objects instead of
 * providers and fixes the id at 6.
 */
package com.prireto.jaguar.api.privacypolicy;

import analytics.AnalyticsTracker;

import app.climate.usecase.ClimateSelectionUseCase;
import app.climate.usecase.ClimateStatusUseCase;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;


import app.environment.EnvironmentRepository;

import io.reactivex.Scheduler;

import java.util.Map;

import app.auth.AuthManager;

import app.navigation.intents.ScreenNavigator;

import app.onboarding4.RealNameRegistrationPresenter;

import app.realname.RealNameActions;

import app.reauth.ReauthPresenter;

import app.remote2.TargetTemperatureStore;

import app.resources.ResourceProvider;

import feature.subscriptions.list.FeatureToggleServicesSource;

import storage.SecureStorage;

import app.injection2.SubscriptionTitleResolver;
import app.injection2.ExpiryStatusCalculator;

import app.toggle.FeatureToggles;
import app.toggle.VehicleStreams;

import app.user.UserInfoRepository;

import app.vehicle2.VehicleTypeProvider;

public final class PrivacyServiceFactory implements bg.b_2 {
    public final int providerId;
    /**
     * The four fields are typed Object because they hold providers from the first constructor but
     * plain objects from the second.
     */
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;

    public PrivacyServiceFactory(cg.a_2 provider1, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public PrivacyServiceFactory(ExpiryStatusCalculator statusCalculator, Map map, SubscriptionTitleResolver titleResolver, ResourceProvider resourceProvider) {
        this.providerId = 6;
        this.firstProvider = statusCalculator;
        this.secondProvider = map;
        this.thirdProvider = titleResolver;
        this.fourthProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 to 2 each have a case. Any other id, including 6, reaches default and fails.
        switch (providerId) {
            case 0:
                {
                    // Each call creates a new repository, and its constructor at once reads
                    // storage and opens four storage subscriptions, so calling get() twice doubles
                    // those subscriptions.
                    PrivacyPolicyService service = (PrivacyPolicyService) ((cg.a_2) firstProvider).get();
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) ((cg.a_2) secondProvider).get();
                    SecureStorage secureStorage = (SecureStorage) ((cg.a_2) thirdProvider).get();
                    Scheduler scheduler = (Scheduler) ((cg.a_2) fourthProvider).get();
                    return new PrivacyPolicyRepository(service, environmentRepository, secureStorage, scheduler);
                }
            case 1:
                {
                    ScreenNavigator screenNavigator = (ScreenNavigator) ((cg.a_2) firstProvider).get();
                    RealNameActions realNameActions = (RealNameActions) ((cg.a_2) secondProvider).get();
                    // Cases 1 and 2 cast the third provider to io.reactivex.n_2 rather than the
                    // Scheduler type used in case 0.
                    io.reactivex.n_2 scheduler = (io.reactivex.n_2) ((cg.a_2) thirdProvider).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((cg.a_2) fourthProvider).get();
                    // The arguments go to the presenter in the same order the providers are read:
                    // navigator, actions, scheduler, tracker.
                    return new RealNameRegistrationPresenter(screenNavigator, realNameActions, scheduler, analyticsTracker);
                }
            case 2:
                {
                    AuthManager authManager = (AuthManager) ((cg.a_2) firstProvider).get();
                    ErrorMapper mapper = (ErrorMapper) ((cg.a_2) secondProvider).get();
                    io.reactivex.n_2 scheduler = (io.reactivex.n_2) ((cg.a_2) thirdProvider).get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((cg.a_2) fourthProvider).get();
                    // This case has the same shape as case 1, with an AuthManager and an
                    // ErrorMapper in the first two slots.
                    return new ReauthPresenter(authManager, mapper, scheduler, analyticsTracker);
                }
            default:
                throw new IllegalArgumentException("No provider for id " + providerId);
        }
    }
}
