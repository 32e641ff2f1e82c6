/*
 * Dependency-injection factory for StolenStatusViewModel: it stores one Provider per constructor
 * dependency and, on each get(), pulls a value from every provider and builds a new view model.
 * Provider fields line up with the view model's constructor parameters in order, so adding a
 * dependency means a field, a constructor parameter and a get() call in matching position. The
 * RemoteFunctionEvents provider is not injected but taken from RemoteFunctionEventsFactory's
 * shared instance.
 */
package app.stolen;

import androidx.lifecycle.q;

import app.anr.ProfileStore;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.RemoteFunctionEventsFactory;
import app.remote2.VehicleHealthPresenter;
import storage.SecureStorage;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;

import analytics.AnalyticsTracker;

import inject.Factory;

import cg.Provider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.n_2;

public final class StolenStatusViewModelFactory implements Factory {
    /**
     * One provider per StolenStatusViewModel constructor parameter, declared in the same order.
     */
    public final Provider<AuthSession> sessionProvider;
    public final Provider<RemoteFunctionApi> appProvider;
    public final Provider<VehicleRepository> repositoryProvider;
    public final Provider<PinRepository> settingsProvider;
    public final Provider<RemoteScreenRepository> apiProvider;
    public final Provider<VehicleServicesClient> servicesClientProvider;
    public final Provider<SecureStorage> cacheProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<SubscriptionsScope> vehicleProvider;
    public final Provider<n_2> ioSchedulerProvider;
    public final Provider<n_2> computeSchedulerProvider;
    public final Provider<n_2> mainSchedulerProvider;
    public final Provider<NetworkEventPublisher> errorHandlerProvider;
    public final Provider<RemoteFunctionEvents> policy;
    public final Provider<VehicleHealthPresenter> timerProvider;
    public final Provider<VehicleStreams> stateProvider;
    public final Provider<LocaleProvider> tracker;

    /**
     * Sixteen providers come in; the seventeenth, for RemoteFunctionEvents, is the shared
     * RemoteFunctionEventsFactory instance.
     */
    public StolenStatusViewModelFactory(cg.Provider<AuthSession> sessionProvider, cg.Provider<RemoteFunctionApi> appProvider, cg.Provider<VehicleRepository> repositoryProvider, cg.Provider<PinRepository> settingsProvider, cg.Provider<RemoteScreenRepository> apiProvider, cg.Provider<VehicleServicesClient> servicesClientProvider2, cg.Provider<SecureStorage> cacheProvider, cg.Provider<AnalyticsTracker> analyticsProvider, cg.Provider<SubscriptionsScope> vehicleProvider2, cg.Provider<n_2> gson, cg.Provider<n_2> profileStore, cg.Provider<n_2> lifecycle, cg.Provider<NetworkEventPublisher> errorHandlerProvider2, cg.Provider<VehicleHealthPresenter> timerProvider, cg.Provider<VehicleStreams> stateProvider, cg.Provider<LocaleProvider> tracker) {
        RemoteFunctionEventsFactory policyFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.sessionProvider = sessionProvider;
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.apiProvider = apiProvider;
        this.servicesClientProvider = servicesClientProvider2;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.vehicleProvider = vehicleProvider2;
        // Parameters named gson, profileStore and lifecycle carry the io, computation and main
        // scheduler providers, in that order.
        this.ioSchedulerProvider = gson;
        this.computeSchedulerProvider = profileStore;
        this.mainSchedulerProvider = lifecycle;
        this.errorHandlerProvider = errorHandlerProvider2;
        // RemoteFunctionEventsFactory is stored as a Provider<RemoteFunctionEvents>, so get()
        // calls it like any other provider.
        this.policy = policyFactory;
        this.timerProvider = timerProvider;
        this.stateProvider = stateProvider;
        this.tracker = tracker;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor order on every call, so each get() may receive
        // fresh or shared instances depending on how each provider is bound.
        AuthSession authSession = this.sessionProvider.get();
        RemoteFunctionApi remoteFunctionApi = this.appProvider.get();
        VehicleRepository vehicleRepository = this.repositoryProvider.get();
        PinRepository settings = this.settingsProvider.get();
        RemoteScreenRepository remoteScreenRepository = this.apiProvider.get();
        VehicleServicesClient servicesClient2 = this.servicesClientProvider.get();
        SecureStorage secureStorage = this.cacheProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        SubscriptionsScope vehicle2 = this.vehicleProvider.get();
        // All three share type n_2, so the compiler cannot catch a swapped order; they must stay
        // io, computation, main to match the constructor.
        n_2 ioScheduler2 = this.ioSchedulerProvider.get();
        n_2 computeScheduler = this.computeSchedulerProvider.get();
        n_2 mainScheduler2 = this.mainSchedulerProvider.get();
        NetworkEventPublisher errorHandler = this.errorHandlerProvider.get();
        // Comes from RemoteFunctionEventsFactory's shared instance rather than a constructor
        // argument.
        RemoteFunctionEvents remoteFunctionEvents = this.policy.get();
        VehicleHealthPresenter vehicleHealthPresenter = this.timerProvider.get();

        VehicleStreams stateStream = this.stateProvider.get();

        LocaleProvider localeProvider = this.tracker.get();

        // Returns a new view model on every call; argument order must match the
        // StolenStatusViewModel constructor exactly.
        return new StolenStatusViewModel(authSession, remoteFunctionApi, vehicleRepository, settings, remoteScreenRepository, servicesClient2, secureStorage, analyticsTracker, vehicle2, ioScheduler2, computeScheduler, mainScheduler2, errorHandler, remoteFunctionEvents, vehicleHealthPresenter, stateStream, localeProvider);
    }

}
