package app.di5;

import app.mapping.AuthRepository;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import config.AppConfiguration;

import app.environment.EnvironmentRepository;

import features.FeatureRepository;

import gateway.GatewayApi;
import gateway.GatewayRepository;

import okhttp3.OkHttpClient;

import inject.ScopedProvider;

import injection.Provider;

import monitoring.ApplicationMonitor;
import monitoring.ConnectivityMonitor;

import app.logging.NetworkEventPublisher;

import remoteapi.RemoteApi;

import runtime.Intrinsics;

import services.RemoteService;

import app.ui.ConnectivityMonitor;

import tracking.Analytics;

import vehiclefeatures.VehicleFeatureUseCase;

import vehiclestate.VehicleStateRepository;

/**
 * A single provider class for five unrelated types, picked by providerId. Each get() builds a new
 * object and calls get() on every provider that branch uses.
 */
public final class NotificationsProviderFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    /**
     * For ids 0 to 3 this must be a Provider, because it is cast as one on every get().
     */
    public final Object delegate;
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final Provider fourthDependency;
    public final Provider fifthDependency;

    /**
     * The argument order differs from the field order: delegate comes sixth and providerId last.
     */
    public NotificationsProviderFactory(Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider fifthDependency, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.delegate = delegate;
    }

    /**
     * This constructor fixes providerId at 4, so get() always takes the default branch.
     */
    public NotificationsProviderFactory(com.google.gson.internal.h_2 delegate, Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider fifthDependency) {
        this.providerId = 4;
        this.delegate = delegate;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    @Override
    public final Object get() {
        // Any id outside 0 to 3, including negative ones, reaches the default branch and builds
        // RemoteService.
        switch (this.providerId){
            case 0: {
                // The slot order must match the constructor: CloudNotifications,
                // ApplicationMonitor, NotificationRegistrationRepository, AuthRepository,
                // NotificationsContextHolder, then Analytics from delegate. A mismatch throws
                // ClassCastException here.
                return new NotificationsViewModel((CloudNotifications) this.firstDependency.get(), (ApplicationMonitor) this.secondDependency.get(), (NotificationRegistrationRepository) this.thirdDependency.get(), (AuthRepository) this.fourthDependency.get(), (NotificationsContextHolder) this.fifthDependency.get(), (Analytics) ((Provider) this.delegate).get());
            }
            case 1: {
                return new RemoteApi((OkHttpClient) this.firstDependency.get(), (EnvironmentRepository) this.secondDependency.get(), (ApiErrorResponseMapper) this.thirdDependency.get(), (io.reactivex.n_2) this.fourthDependency.get(), (NetworkEventPublisher) this.fifthDependency.get(), (AppConfiguration) ((Provider) this.delegate).get());
            }
            case 2: {
                // Gson takes the second slot here, so every later type sits one slot further along
                // than in case 1.
                return new GatewayApi((OkHttpClient) this.firstDependency.get(), (Gson) this.secondDependency.get(), (EnvironmentRepository) this.thirdDependency.get(), (ApiErrorResponseMapper) this.fourthDependency.get(), (io.reactivex.n_2) this.fifthDependency.get(), (NetworkEventPublisher) ((Provider) this.delegate).get());
            }
            case 3: {
                return new VehicleFeatureUseCase((VehicleRepository) this.firstDependency.get(), (VehicleStateRepository) this.secondDependency.get(), (ConnectivityMonitor) this.thirdDependency.get(), (GatewayRepository) this.fourthDependency.get(), (FeatureRepository) this.fifthDependency.get(), (ConnectivityMonitor) ((Provider) this.delegate).get());
            }
            default: {
                OkHttpClient client = (OkHttpClient) this.firstDependency.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondDependency.get();
                ApiErrorResponseMapper apiErrorResponseMapper = (ApiErrorResponseMapper) this.thirdDependency.get();
                io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) this.fourthDependency.get();
                NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher) this.fifthDependency.get();
                // These null checks run only after all five get() calls, so every provider is
                // invoked even if an earlier one returned null.
                Intrinsics.checkNotNullParameter((Object) client, "client");
                Intrinsics.checkNotNullParameter((Object) environmentRepository, "environmentRepository");
                Intrinsics.checkNotNullParameter((Object) apiErrorResponseMapper, "apiErrorResponseMapper");
                Intrinsics.checkNotNullParameter((Object) ioScheduler, "ioScheduler");
                Intrinsics.checkNotNullParameter((Object) networkEventPublisher, "networkEventPublisher");
                // RemoteService takes the values in a different order from the slots: mapper,
                // publisher, environment, scheduler, client.
                return new RemoteService(apiErrorResponseMapper, networkEventPublisher, environmentRepository, ioScheduler, client);
            }
        }
    }
}
