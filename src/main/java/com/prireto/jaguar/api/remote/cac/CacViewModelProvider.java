/*
 * Creates a CacViewModel on demand from seventeen injected providers plus one shared singleton
 * factory. The constructor only stores the providers and resolves nothing. Each call to get() asks
 * every provider for its value and passes the eighteen results in order to a new CacViewModel, so
 * every call yields a fresh view model. Whether the dependencies inside are shared between view
 * models depends on each provider, not on this class. Any change to the CacViewModel constructor
 * has to be mirrored in the fields, the constructor here and the argument list at the end of
 * get().
 */
package com.prireto.jaguar.api.remote.cac;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import di.Provider;
import inject.ScopedProvider;
import io.reactivex.Scheduler;
import app.ui.LocaleProvider;
import app.logging.NetworkEventPublisher;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.RemoteFunctionEventsFactory;
import app.remote2.VehicleHealthPresenter;
import app.remote.vehicle.RemoteScreenRepository;
import storage.SecureStorage;
import app.toggle.VehicleStreams;
import app.subscriptions2.SubscriptionsScope;

/**
 * Implements ScopedProvider, so get() is declared to return Object and callers must cast the
 * result to CacViewModel.
 */
public final class CacViewModelProvider implements ScopedProvider {
    /**
     * There is one final provider field per CacViewModel constructor argument, and each is set
     * exactly once in the constructor.
     */
    public final Provider<AuthSession> authSessionProvider;
    public final Provider<RemoteFunctionApi> remoteFunctionApiProvider;
    public final Provider<VehicleRepository> vehicleRepositoryProvider;
    public final Provider<PinRepository> pinRepositoryProvider;
    public final Provider<RemoteScreenRepository> remoteScreenRepositoryProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<SubscriptionsScope> subscriptionsScopeProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<NetworkEventPublisher> networkEventPublisherProvider;
    /**
     * This is the only field not filled from a constructor parameter. It holds the factory
     * singleton, which can be stored here only because RemoteFunctionEventsFactory is itself a
     * Provider of RemoteFunctionEvents.
     */
    public final Provider<RemoteFunctionEvents> remoteFunctionEventsProvider;
    public final Provider<VehicleHealthPresenter> vehicleHealthPresenterProvider;
    public final Provider<VehicleStreams> vehicleStreamsProvider;
    public final Provider<CacSocketClient> cacSocketClientProvider;
    public final Provider<AirQualityClient> airQualityClientProvider;
    public final Provider<SecureStorage> secureStorageProvider;
    public final Provider<CacAirQualityMapper> airQualityMapperProvider;
    public final Provider<CacOffBoardAirQualityMapper> offBoardAirQualityMapperProvider;
    public final Provider<LocaleProvider> localeProviderProvider;

    /**
     * The parameter list has seventeen entries, one fewer than the fields, because there is no
     * remoteFunctionEvents parameter between networkEventPublisher and vehicleHealthPresenter.
     * Positional callers must follow this order, not the field order.
     */
    public CacViewModelProvider(
            Provider<AuthSession> authSessionProvider,
            Provider<RemoteFunctionApi> remoteFunctionApiProvider,
            Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<PinRepository> pinRepositoryProvider,
            Provider<RemoteScreenRepository> remoteScreenRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<SubscriptionsScope> subscriptionsScopeProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<NetworkEventPublisher> networkEventPublisherProvider,
            Provider<VehicleHealthPresenter> vehicleHealthPresenterProvider,
            Provider<VehicleStreams> vehicleStreamsProvider,
            Provider<CacSocketClient> cacSocketClientProvider,
            Provider<AirQualityClient> airQualityClientProvider,
            Provider<SecureStorage> secureStorageProvider,
            Provider<CacAirQualityMapper> airQualityMapperProvider,
            Provider<CacOffBoardAirQualityMapper> offBoardAirQualityMapperProvider,
            Provider<LocaleProvider> localeProviderProvider) {
        // The remote function events come from a shared singleton factory, not from a constructor argument.
        RemoteFunctionEventsFactory remoteFunctionEventsFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.authSessionProvider = authSessionProvider;
        this.remoteFunctionApiProvider = remoteFunctionApiProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.remoteScreenRepositoryProvider = remoteScreenRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.subscriptionsScopeProvider = subscriptionsScopeProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkEventPublisherProvider = networkEventPublisherProvider;
        this.remoteFunctionEventsProvider = remoteFunctionEventsFactory;
        this.vehicleHealthPresenterProvider = vehicleHealthPresenterProvider;
        this.vehicleStreamsProvider = vehicleStreamsProvider;
        this.cacSocketClientProvider = cacSocketClientProvider;
        this.airQualityClientProvider = airQualityClientProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.airQualityMapperProvider = airQualityMapperProvider;
        this.offBoardAirQualityMapperProvider = offBoardAirQualityMapperProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public final Object get() {
        // Every dependency is resolved before the view model is constructed, so an exception from
        // any provider aborts creation before a CacViewModel exists. The fetch order matches the
        // order of the constructor arguments below.
        AuthSession authSession = this.authSessionProvider.get();
        RemoteFunctionApi remoteFunctionApi = this.remoteFunctionApiProvider.get();
        VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
        PinRepository pinRepository = this.pinRepositoryProvider.get();
        RemoteScreenRepository remoteScreenRepository = this.remoteScreenRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        SubscriptionsScope subscriptionsScope = this.subscriptionsScopeProvider.get();
        // The provider is typed as Scheduler, but the value is cast to io.reactivex.n_2 for the
        // view model. A provider returning a Scheduler that is not an n_2 makes this line throw
        // ClassCastException.
        io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.ioSchedulerProvider.get();
        NetworkEventPublisher networkEventPublisher = this.networkEventPublisherProvider.get();
        // The singleton factory is asked again on every get(); whether that produces a new
        // RemoteFunctionEvents each time is decided by the factory.
        RemoteFunctionEvents remoteFunctionEvents = this.remoteFunctionEventsProvider.get();
        VehicleHealthPresenter vehicleHealthPresenter = this.vehicleHealthPresenterProvider.get();
        VehicleStreams vehicleStreams = this.vehicleStreamsProvider.get();
        CacSocketClient cacSocketClient = this.cacSocketClientProvider.get();
        AirQualityClient airQualityClient = this.airQualityClientProvider.get();
        SecureStorage secureStorage = this.secureStorageProvider.get();
        CacAirQualityMapper airQualityMapper = this.airQualityMapperProvider.get();
        CacOffBoardAirQualityMapper offBoardAirQualityMapper = this.offBoardAirQualityMapperProvider.get();
        LocaleProvider localeProvider = this.localeProviderProvider.get();

        // The eighteen resolved values are passed positionally, in the same sequence they were
        // fetched above.
        return new CacViewModel(
                authSession,
                remoteFunctionApi,
                vehicleRepository,
                pinRepository,
                remoteScreenRepository,
                analyticsTracker,
                subscriptionsScope,
                scheduler,
                networkEventPublisher,
                remoteFunctionEvents,
                vehicleHealthPresenter,
                vehicleStreams,
                cacSocketClient,
                airQualityClient,
                secureStorage,
                airQualityMapper,
                offBoardAirQualityMapper,
                localeProvider
        );
    }
}
