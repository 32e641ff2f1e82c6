/*
 * Builds one of several objects on demand, chosen by an integer switch fixed at construction. The
 * six generic fields hold provider objects, and get() resolves all six only when it is called, not
 * when the provider itself is built. Each switch value expects the fields to hold providers of
 * different types in the same positions, so the constructor's argument order must match the branch
 * that get() will take. The static factory fixes the switch so that get() builds the onboarding
 * availability use case. A second constructor stores a class key, qualifier, parameter source and
 * two owners instead of providers, and sets the switch to 4.
 */
package com.prireto.jaguar.api.cvp;

import app.vehicle.AuthObservableSource;
import app.vehicle.MarketLocaleSource;

import androidx.lifecycle.ViewModelStoreOwner;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;

import app.ui.ConnectivityMonitor;

import io.reactivex.n_2;

import okhttp3.OkHttpClient;

import app.main2.FalseValueUseCase;
import app.main2.SwitchVersionToggleUseCase;
import app.foh.climate.ActiveFohStatusUseCase;
import app.auth.AuthSession;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.navigation.intents.ScreenNavigator;
import analytics.AnalyticsTracker;
import app.adts.RemoveVehiclePresenter;
import feature.subscriptions.list.FeatureToggleServicesSource;
import app.onboarding3.OnboardingItemsAvailabilityUseCase;

public final class CvpDependencyProvider implements bg.b_2 {
    /**
     * Filled from the second constructor argument, so get() reads it second even though it is
     * declared first.
     */
    public final Object sink;
    /**
     * Filled from the first constructor argument; every branch of get() resolves it first.
     */
    public final Object source;
    /**
     * Selects the branch in get(): 0, 1 and 2 have their own cases, and every other value,
     * including 3 and 4, takes the default branch.
     */
    public final int switchId;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the providers without calling them. Nothing is resolved until get() runs, and each
     * call to get() asks every provider again.
     */
    public CvpDependencyProvider(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, int switchId) {
        this.switchId = switchId;
        this.source = provider;
        this.sink = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
        this.sixth = provider6;
    }

    /**
     * Only classKey and viewModelStoreOwner are passed to rg.i.e with their parameter names;
     * qualifierKey, parametersSource and savedStateOwner are stored as given. third is always null
     * in this form.
     */
    public CvpDependencyProvider(xg.d_2 classKey, wk.a_2 qualifierKey, qg.a_2 parametersSource, ViewModelStoreOwner viewModelStoreOwner, androidx.savedstate.c_2 savedStateOwner) {
        this.switchId = 4;
        rg.i.e(classKey, "clazz");
        rg.i.e(viewModelStoreOwner, "viewModelStoreOwner");
        this.source = classKey;
        this.sink = qualifierKey;
        this.third = null;
        this.fourth = parametersSource;
        this.fifth = viewModelStoreOwner;
        this.sixth = savedStateOwner;
    }

    /**
     * Uses switch value 3, which no explicit case matches, so get() builds an
     * OnboardingItemsAvailabilityUseCase. The six arguments land in source, sink, third, fourth,
     * fifth and sixth in that order.
     */
    public static CvpDependencyProvider create(cg.a_2 featureToggleServicesProvider, cg.a_2 falseValueUseCaseProvider, cg.a_2 switchVersionToggleUseCaseProvider, cg.a_2 activeFohStatusUseCaseProvider, cg.a_2 analyticsTrackerProvider, cg.a_2 authSessionProvider) {
        return new CvpDependencyProvider(featureToggleServicesProvider, falseValueUseCaseProvider, switchVersionToggleUseCaseProvider, activeFohStatusUseCaseProvider, analyticsTrackerProvider, authSessionProvider, 3);
    }

    @Override
    public final Object get() {
        // Every branch casts each field to cg.a_2, calls get() in the order source, sink, third,
        // fourth, fifth, sixth, and casts each result to the type that branch needs. A provider in
        // the wrong position causes a ClassCastException.
        switch (this.switchId) {
            case 0: {
                OkHttpClient apiClient = (OkHttpClient) ((cg.a_2) this.source).get();
                // Both clients share one type, so swapping the first two providers would raise no
                // cast error; the API client and the open API client would silently trade places.
                OkHttpClient openApiClient = (OkHttpClient) ((cg.a_2) this.sink).get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) ((cg.a_2) this.third).get();
                n_2 rxComponent = (n_2) ((cg.a_2) this.fourth).get();
                ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) ((cg.a_2) this.fifth).get();
                NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher) ((cg.a_2) this.sixth).get();
                return new CvpAuthService(apiClient, openApiClient, environmentRepository, rxComponent, mapper, networkEventPublisher);
            }
            case 1: {
                AuthObservableSource authObservableSource = (AuthObservableSource) ((cg.a_2) this.source).get();
                MarketLocaleSource marketLocaleSource = (MarketLocaleSource) ((cg.a_2) this.sink).get();
                ScreenNavigator screenNavigator = (ScreenNavigator) ((cg.a_2) this.third).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((cg.a_2) this.fourth).get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) ((cg.a_2) this.fifth).get();
                n_2 rxComponent = (n_2) ((cg.a_2) this.sixth).get();
                return new RemoveVehiclePresenter(authObservableSource, marketLocaleSource, screenNavigator, analyticsTracker, connectivityMonitor, rxComponent);
            }
            case 2: {
                VehicleRepository vehicleRepository = (VehicleRepository) ((cg.a_2) this.source).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((cg.a_2) this.sink).get();
                ScreenNavigator screenNavigator = (ScreenNavigator) ((cg.a_2) this.third).get();
                AssistanceRepository assistanceRepository = (AssistanceRepository) ((cg.a_2) this.fourth).get();
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) ((cg.a_2) this.fifth).get();
                n_2 rxComponent = (n_2) ((cg.a_2) this.sixth).get();
                return new AssistancePresenter(vehicleRepository, analyticsTracker, screenNavigator, assistanceRepository, featureToggleServicesSource, rxComponent);
            }
            // Reached for 3 from create() and for any other unlisted value, including 4 from the
            // second constructor.
            default: {
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) ((cg.a_2) this.source).get();
                FalseValueUseCase falseValueUseCase = (FalseValueUseCase) ((cg.a_2) this.sink).get();
                SwitchVersionToggleUseCase switchVersionToggleUseCase = (SwitchVersionToggleUseCase) ((cg.a_2) this.third).get();
                ActiveFohStatusUseCase activeFohStatusUseCase = (ActiveFohStatusUseCase) ((cg.a_2) this.fourth).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((cg.a_2) this.fifth).get();
                AuthSession authSession = (AuthSession) ((cg.a_2) this.sixth).get();
                return new OnboardingItemsAvailabilityUseCase(featureToggleServicesSource, falseValueUseCase, switchVersionToggleUseCase, activeFohStatusUseCase, analyticsTracker, authSession);
            }
        }
    }
}
