/*
 * Builds ProvisioningRemoteService instances for Dagger from a set of providers. The constructor
 * stores thirteen supplied providers plus a shared analytics-mapper provider taken from a static
 * holder. get resolves each of them and passes the values to the service constructor in its
 * parameter order.
 */
package app.remote2;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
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

public final class ProvisioningRemoteServiceFactory implements Factory {
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<AuthSession> authRepository;
    public final Provider<Scheduler> computationScheduler;
    public final Provider<TargetTemperatureStore> climateRepository;
    public final Provider<VehicleStreams> featureToggleRepository;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<NetworkEventPublisher> networkEventPublisher;
    public final Provider<PinRepository> pinRepository;
    public final Provider<RemoteFunctionEvents> remoteFunctionAnalyticsMapper;
    public final Provider<RemoteFunctionApi> remoteService;
    public final Provider<SubscriptionsScope> serviceDelegate;
    public final Provider<RemoteScreenRepository> socketService;
    public final Provider<VehicleRepository> vehicleRepository;
    public final Provider<ServiceChain> vhsRepository;

    /**
     * Arguments must come in this order: provider10 is the NetworkEventPublisher and provider11
     * the ServiceChain, because the RemoteFunctionEvents slot that sits between them in the
     * service constructor is not a parameter here.
     */
    public ProvisioningRemoteServiceFactory(Provider<AuthSession> provider, Provider<RemoteFunctionApi> provider2, Provider<VehicleRepository> provider3, Provider<TargetTemperatureStore> provider4, Provider<PinRepository> provider5, Provider<RemoteScreenRepository> provider6, Provider<AnalyticsTracker> provider7, Provider<SubscriptionsScope> provider8, Provider<Scheduler> provider9, Provider<NetworkEventPublisher> provider10, Provider<ServiceChain> provider11, Provider<VehicleStreams> provider12, Provider<LocaleProvider> provider13) {
        // Read from a static holder, so every factory built this way shares the same mapper
        // provider object.
        RemoteFunctionEventsFactory remoteFunctionEventsFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.authRepository = provider;
        this.remoteService = provider2;
        this.vehicleRepository = provider3;
        this.climateRepository = provider4;
        this.pinRepository = provider5;
        this.socketService = provider6;
        this.analytics = provider7;
        this.serviceDelegate = provider8;
        this.computationScheduler = provider9;
        this.networkEventPublisher = provider10;
        // This is assigned to a Provider<RemoteFunctionEvents> field, so INSTANCE must
        // itself be such a provider.
        this.remoteFunctionAnalyticsMapper = remoteFunctionEventsFactory;
        this.vhsRepository = provider11;
        this.featureToggleRepository = provider12;
        this.localeProvider = provider13;
    }

    @Override
    public final Object get() {
        AuthSession authSession = this.authRepository.get();
        RemoteFunctionApi remoteFunctionApi = this.remoteService.get();
        VehicleRepository vehicleRepository = this.vehicleRepository.get();
        // The climate store is resolved and passed on, and the service keeps it in its own field
        // rather than handing it to the base class.
        TargetTemperatureStore targetTemperatureStore = this.climateRepository.get();
        PinRepository pinRepository = this.pinRepository.get();
        RemoteScreenRepository remoteScreenRepository = this.socketService.get();
        AnalyticsTracker analyticsTracker = this.analytics.get();
        SubscriptionsScope subscriptionsScope = this.serviceDelegate.get();
        Scheduler scheduler = this.computationScheduler.get();
        NetworkEventPublisher networkEventPublisher = this.networkEventPublisher.get();
        // The analytics mapper is fetched like the others even though its provider did not come
        // from the constructor arguments.
        RemoteFunctionEvents remoteFunctionAnalyticsMapper = this.remoteFunctionAnalyticsMapper.get();
        ServiceChain serviceChain = this.vhsRepository.get();
        VehicleStreams vehicleStreams = this.featureToggleRepository.get();
        LocaleProvider localeProvider = this.localeProvider.get();
        // Arguments follow the ProvisioningRemoteService constructor, where the climate store
        // comes fourth, between the vehicle repository and the PIN repository.
        return new ProvisioningRemoteService(authSession, remoteFunctionApi, vehicleRepository, targetTemperatureStore, pinRepository, remoteScreenRepository, analyticsTracker, subscriptionsScope, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper, serviceChain, vehicleStreams, localeProvider);
    }
}
