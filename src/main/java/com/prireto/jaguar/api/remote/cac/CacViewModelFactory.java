/*
 * One provider class serving three different object graphs, chosen by providerKind. Kind 0 builds
 * an AirQualityClient, kind 1 builds an AppSettingPresenter, and any other value builds a
 * FeatureToggleServicesSource. get() reads the six cg.a_2 slots, calling get() on each and casting
 * the result to the type the chosen branch expects. A new object is therefore built on every call,
 * and the meaning of each slot depends on providerKind. A slot wired with an object of the wrong
 * type fails with ClassCastException when get() runs, not at construction.
 */
package com.prireto.jaguar.api.remote.cac;

import app.cac.CacSwitchVersionUseCase;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;

import app.environment.EnvironmentRepository;

import app.injection2.ExpiryStatusCalculator;

import app.logging.NetworkEventPublisher;

import app.navigation.intents.ScreenNavigator;

import okhttp3.OkHttpClient;

import device.DeviceConfig;

import permission.PermissionManager;

import app.provider3.SingleProvider;

import app.remote2.RemoteServiceController;

import app.vehicle.status.SwitchVersionToggleUseCase;

import feature.subscriptions.list.FeatureToggleServicesSource;
import feature.subscriptions.list.SubscriptionsRepository;

import app.toggle.VehicleStreams;

public final class CacViewModelFactory implements bg.b_2 {
    /**
     * Selects the branch in get(). Negative values and any value above 1 all take the default
     * branch.
     */
    public final int providerKind;

    public final cg.a_2 firstDependency;
    public final cg.a_2 secondDependency;
    public final cg.a_2 thirdDependency;
    public final cg.a_2 fourthDependency;
    public final cg.a_2 fifthDependency;
    public final cg.a_2 sixthDependency;

    /**
     * Stores the kind and the six slots without calling any of them, so no dependency is resolved
     * until get().
     */
    public CacViewModelFactory(cg.a_2 firstDependency,
                               cg.a_2 secondDependency,
                               cg.a_2 thirdDependency,
                               cg.a_2 fourthDependency,
                               cg.a_2 fifthDependency,
                               cg.a_2 sixthDependency,
                               int providerKind) {
        this.providerKind = providerKind;

        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
    }

    @Override
    public final Object get() {
        switch (providerKind) {
            case 0: {
                // Kind 0: slots one and two are both cast to OkHttpClient. Swapping them still
                // casts without error but changes which client AirQualityClient receives in each
                // position.
                OkHttpClient firstClient = (OkHttpClient) firstDependency.get();
                OkHttpClient secondClient = (OkHttpClient) secondDependency.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) thirdDependency.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) fourthDependency.get();
                ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) fifthDependency.get();
                NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher) sixthDependency.get();
                return new AirQualityClient(firstClient, secondClient, environmentRepository, scheduler, mapper,
                        networkEventPublisher);
            }
            case 1: {
                // Kind 1: the slots map in order to navigator, remote service controller,
                // permission manager, DeviceConfig, single provider and scheduler.
                ScreenNavigator screenNavigator = (ScreenNavigator) firstDependency.get();
                RemoteServiceController remoteServiceController = (RemoteServiceController) secondDependency.get();
                PermissionManager permissionManager = (PermissionManager) thirdDependency.get();
                DeviceConfig notificationRepository = (DeviceConfig) fourthDependency.get();
                SingleProvider singleProvider = (SingleProvider) fifthDependency.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) sixthDependency.get();
                return new AppSettingPresenter(screenNavigator, remoteServiceController, permissionManager,
                        notificationRepository, singleProvider, scheduler);
            }
            // Every other kind, such as 2 or -1, builds from subscriptions repository, expiry
            // calculator, vehicle streams, vehicle repository and the two switch-version use
            // cases, in that slot order.
            default: {
                SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) firstDependency.get();
                ExpiryStatusCalculator expiryStatusCalculator = (ExpiryStatusCalculator) secondDependency.get();
                VehicleStreams vehicleStreams = (VehicleStreams) thirdDependency.get();
                VehicleRepository repository = (VehicleRepository) fourthDependency.get();
                SwitchVersionToggleUseCase switchVersionToggleUseCase =
                        (SwitchVersionToggleUseCase) fifthDependency.get();
                CacSwitchVersionUseCase cacSwitchVersionUseCase = (CacSwitchVersionUseCase) sixthDependency.get();
                return new FeatureToggleServicesSource(subscriptionsRepository, expiryStatusCalculator,
                        vehicleStreams, repository, switchVersionToggleUseCase, cacSwitchVersionUseCase);
            }
        }
    }
}
