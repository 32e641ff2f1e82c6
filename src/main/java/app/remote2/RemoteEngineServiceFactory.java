/*
 * Builds RemoteEngineService instances for Dagger. Fourteen providers arrive through the
 * constructor, while the clock and analytics mapper providers are taken from static holders. get
 * resolves all sixteen and calls the service constructor, which also receives a
 * ProvisioningRemoteService from its own provider.
 */
package app.remote2;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.di3.DateUtils;
import app.di3.DateUtilsProvider;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RemoteEngineServiceFactory implements Factory {
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<AuthSession> authRepository;
    public final Provider<Scheduler> computationScheduler;
    public final Provider<TargetTemperatureStore> climateRepository;
    public final Provider<DateUtils> clock;
    public final Provider<VehicleStreams> featureToggleRepository;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<NetworkEventPublisher> networkEventPublisher;
    public final Provider<PinRepository> pinRepository;
    public final Provider<ProvisioningRemoteService> provisioningRepository;
    public final Provider<RemoteFunctionEvents> remoteFunctionAnalyticsMapper;
    public final Provider<RemoteFunctionApi> remoteService;
    public final Provider<SubscriptionsScope> serviceDelegate;
    public final Provider<RemoteScreenRepository> socketService;
    public final Provider<VehicleRepository> vehicleRepository;
    public final Provider<ServiceChain> vhsRepository;

    /**
     * Positional order matters: provider8 is the analytics tracker because the clock slot before
     * it in the service constructor is filled from a holder, and provider12 is the ServiceChain
     * because the analytics mapper slot before it is filled the same way.
     */
    public RemoteEngineServiceFactory(Provider<AuthSession> provider, Provider<RemoteFunctionApi> provider2, Provider<VehicleRepository> provider3, Provider<PinRepository> provider4, Provider<ProvisioningRemoteService> provider5, Provider<TargetTemperatureStore> provider6, Provider<RemoteScreenRepository> provider7, Provider<AnalyticsTracker> provider8, Provider<SubscriptionsScope> provider9, Provider<Scheduler> provider10, Provider<NetworkEventPublisher> provider11, Provider<ServiceChain> provider12, Provider<VehicleStreams> provider13, Provider<LocaleProvider> provider14) {
        // Both holder values are static, so every factory instance ends up with the same clock and
        // mapper provider objects.
        DateUtilsProvider dateUtilsProvider = DateUtilsProvider.Holder.instance;
        RemoteFunctionEventsFactory remoteFunctionEventsFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.authRepository = provider;
        this.remoteService = provider2;
        this.vehicleRepository = provider3;
        this.pinRepository = provider4;
        this.provisioningRepository = provider5;
        this.climateRepository = provider6;
        this.socketService = provider7;
        // Stored as a Provider<DateUtils>, so the holder's instance has to be that provider type
        // for this assignment to compile.
        this.clock = dateUtilsProvider;
        this.analytics = provider8;
        this.serviceDelegate = provider9;
        this.computationScheduler = provider10;
        this.networkEventPublisher = provider11;
        this.remoteFunctionAnalyticsMapper = remoteFunctionEventsFactory;
        this.vhsRepository = provider12;
        this.featureToggleRepository = provider13;
        this.localeProvider = provider14;
    }

    @Override
    public final Object get() {
        AuthSession authSession = this.authRepository.get();
        RemoteFunctionApi remoteFunctionApi = this.remoteService.get();
        VehicleRepository vehicleRepository = this.vehicleRepository.get();
        PinRepository pinRepository = this.pinRepository.get();
        // The provisioning service is resolved like any other dependency, so the engine service
        // receives whatever instance that provider yields.
        ProvisioningRemoteService provisioningRemoteService = this.provisioningRepository.get();
        TargetTemperatureStore targetTemperatureStore = this.climateRepository.get();
        RemoteScreenRepository remoteScreenRepository = this.socketService.get();
        // The clock is resolved when a service is built, not in the factory constructor, so the
        // holder's provider is only asked at this point.
        DateUtils dateUtils = this.clock.get();
        AnalyticsTracker analyticsTracker = this.analytics.get();
        SubscriptionsScope subscriptionsScope = this.serviceDelegate.get();
        Scheduler scheduler = this.computationScheduler.get();
        NetworkEventPublisher networkEventPublisher = this.networkEventPublisher.get();
        RemoteFunctionEvents remoteFunctionAnalyticsMapper = this.remoteFunctionAnalyticsMapper.get();
        ServiceChain serviceChain = this.vhsRepository.get();
        VehicleStreams vehicleStreams = this.featureToggleRepository.get();
        LocaleProvider localeProvider = this.localeProvider.get();
        // The engine service constructor takes sixteen arguments; the provisioning service goes
        // fifth and the clock eighth, matching the resolution order above.
        return new RemoteEngineService(authSession, remoteFunctionApi, vehicleRepository, pinRepository, provisioningRemoteService, targetTemperatureStore, remoteScreenRepository, dateUtils, analyticsTracker, subscriptionsScope, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper, serviceChain, vehicleStreams, localeProvider);
    }
}
