/*
 * Builds one of three objects on demand, chosen by the providerId fixed at construction. Each
 * get() call asks all five providers for a value, casts each value to the type that id expects and
 * constructs a new instance, so what firstProvider through fifthProvider hold depends entirely on
 * the id. Id 0 yields a ChangePinManager, 1 a TargetTemperatureStore and 2 a
 * BiometricsHelperPresenter.
 */
package com.prireto.jaguar.api.pin;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;

import app.biometrics2.BiometricsRepository;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;

import app.main2.ConnectivityStatusUseCase;

import app.environment.EnvironmentRepository;

import io.reactivex.Scheduler;

import app.logging.NetworkEventPublisher;

import app.navigation.intents.ScreenNavigator;

import app.biometrics3.PinRepository;


import app.remote2.ClimateSettingsRepository;
import app.remote.vehicle.RemoteScreenRepository;

import okhttp3.OkHttpClient;

import storage.SecureStorage;

import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;

public final class PinFeatureFactory implements bg.b_2 {
    /**
     * Selects the branch in get(). The other branches cast the same providers to different types,
     * so providers paired with the wrong id fail at the first cast that does not match.
     */
    public final int providerId;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;

    public PinFeatureFactory(cg.a_2 provider1, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // Only 0, 1 and 2 have their own case. Any other id fails.
        switch (providerId) {
            case 0:
                {
                    // Providers are read in the order environment, mapper, client, scheduler,
                    // publisher. The constructor takes them as mapper, publisher, environment,
                    // scheduler, client, so the arguments are reordered in the call while the
                    // provider reads keep their own order.
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) firstProvider.get();
                    ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) secondProvider.get();
                    OkHttpClient client = (OkHttpClient) thirdProvider.get();
                    Scheduler scheduler = (Scheduler) fourthProvider.get();
                    NetworkEventPublisher publisher = (NetworkEventPublisher) fifthProvider.get();
                    return new ChangePinManager(mapper, publisher, environmentRepository, scheduler, client);
                }
            case 1:
                {
                    // Here the five values go to TargetTemperatureStore in the same order the
                    // providers are read.
                    AuthSession authSession = (AuthSession) firstProvider.get();
                    ClimateSettingsRepository climateSettingsRepository = (ClimateSettingsRepository) secondProvider.get();
                    SecureStorage secureStorage = (SecureStorage) thirdProvider.get();
                    VehicleRepository repository = (VehicleRepository) fourthProvider.get();
                    Scheduler scheduler = (Scheduler) fifthProvider.get();
                    return new app.remote2.TargetTemperatureStore(authSession, climateSettingsRepository, secureStorage, repository, scheduler);
                }
            case 2:
                {
                    BiometricsRepository biometricsRepository = (BiometricsRepository) firstProvider.get();
                    PinRepository pinRepository = (PinRepository) secondProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) thirdProvider.get();
                    ScreenNavigator screenNavigator = (ScreenNavigator) fourthProvider.get();
                    // This branch casts the fifth provider to io.reactivex.n_2 rather than
                    // Scheduler, since that is the type passed on to BiometricsHelperPresenter.
                    io.reactivex.n_2 scheduler = (io.reactivex.n_2) fifthProvider.get();
                    return new BiometricsHelperPresenter(biometricsRepository, pinRepository, analyticsTracker, screenNavigator, scheduler);
                }
            default:
                throw new IllegalArgumentException("No provider for id " + providerId);
        }
    }
}
