/*
 * Injection provider whose get pulls thirteen dependencies from its providers and constructs one
 * of three objects chosen by kind. Kind 0 builds RemoteFunctionPresenter, kind 1
 * RemoteFunctionPresenter2, and any other kind BriroNixRepository. All three receive the same
 * arguments in the same order, so the mapping from field to type must stay aligned with each
 * constructor. Twelve providers come from the constructor, while the events provider is always the
 * shared RemoteFunctionEventsFactory instance. Nothing is cached here: each get asks every
 * provider again, so whether instances are shared depends on those providers.
 */
package app.remote2;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.brironix.BriroNixRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import inject.ScopedProvider;

public final class VehicleFactoryProvider implements ScopedProvider
{
    // selects which object get() builds
    public final int kind;

    /**
     * Field names do not describe what they supply. accountProvider yields the AuthSession,
     * userProvider the RemoteFunctionApi and vehicleRepositoryProvider the VehicleRepository.
     */
    public final cg.a_2 accountProvider;
    public final cg.a_2 userProvider;
    public final cg.a_2 vehicleRepositoryProvider;
    /**
     * settingsProvider yields the PinRepository, featureProvider the RemoteScreenRepository,
     * cacheProvider the AnalyticsTracker and socketProvider the SubscriptionsScope.
     */
    public final cg.a_2 settingsProvider;
    public final cg.a_2 featureProvider;
    public final cg.a_2 cacheProvider;
    public final cg.a_2 socketProvider;
    /**
     * schedulerProvider yields the io.reactivex.n_2 scheduler and remoteProvider the
     * NetworkEventPublisher.
     */
    public final cg.a_2 schedulerProvider;
    public final cg.a_2 remoteProvider;
    public final cg.a_2 eventsProvider;
    /**
     * climateProvider yields the VehicleHealthPresenter, positionProvider the VehicleStreams and
     * alertProvider the LocaleProvider.
     */
    public final cg.a_2 climateProvider;
    public final cg.a_2 positionProvider;
    public final cg.a_2 alertProvider;
    
    /**
     * There is no events parameter between remoteProvider and climateProvider, and kind comes
     * last. Every provider parameter has the same type, so a positional swap by a caller compiles.
     * It then fails only at the cast inside get, or silently if two slots expect the same type.
     */
    public VehicleFactoryProvider(
    final cg.a_2 accountProvider,
    final cg.a_2 userProvider,
    final cg.a_2 vehicleRepositoryProvider,
    final cg.a_2 settingsProvider,
    final cg.a_2 featureProvider,
    final cg.a_2 cacheProvider,
    final cg.a_2 socketProvider,
    final cg.a_2 schedulerProvider,
    final cg.a_2 remoteProvider, 
    final cg.a_2 climateProvider,
    final cg.a_2 positionProvider,
    final cg.a_2 alertProvider,
    final int kind){
        this.kind = kind;
        this.accountProvider = accountProvider;
        this.userProvider = userProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
        this.cacheProvider = cacheProvider;
        this.socketProvider = socketProvider;
        this.schedulerProvider = schedulerProvider;
        this.remoteProvider = remoteProvider;
        // Taken from the holder's static instance rather than from a parameter, so every instance
        // of this class uses that one events provider.
        this.eventsProvider = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE; 
        this.climateProvider = climateProvider;
        this.positionProvider = positionProvider;
        this.alertProvider = alertProvider;
    }
    
    @Override
    public Object get(){
        // kind is final, so a given instance builds the same type on every call.
        switch (kind)
        {
            case 0: {
                // The lookups run in this order before any constructor is called. A provider that
                // throws, or a cast that fails with ClassCastException, stops get before any
                // object is created.
                final AuthSession authSession = (AuthSession)this.accountProvider.get();
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.userProvider.get();
                final VehicleRepository vehicleRepository = (VehicleRepository)this.vehicleRepositoryProvider.get();
                final PinRepository pinRepository = (PinRepository)this.settingsProvider.get();
                final RemoteScreenRepository remoteScreenRepository = (RemoteScreenRepository)this.featureProvider.get();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.cacheProvider.get();
                final SubscriptionsScope subscriptionsScope = (SubscriptionsScope)this.socketProvider.get();
                final io.reactivex.n_2 scheduler = (io.reactivex.n_2)this.schedulerProvider.get();
                final NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher)this.remoteProvider.get();
                final RemoteFunctionEvents remoteFunctionEvents = (RemoteFunctionEvents)this.eventsProvider.get();
                final VehicleHealthPresenter vehicleHealthPresenter = (VehicleHealthPresenter)this.climateProvider.get();
                final VehicleStreams vehicleStreams = (VehicleStreams)this.positionProvider.get();
                final app.ui.LocaleProvider localeProvider = (app.ui.LocaleProvider)this.alertProvider.get();
                
                // Argument order must match RemoteFunctionPresenter's constructor parameters
                // exactly, since several neighbouring parameters could be confused if reordered.
                return new RemoteFunctionPresenter(authSession,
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
                                                   localeProvider);
            }
            // Same thirteen lookups as kind 0; only the class constructed below differs.
            case 1: {
                final AuthSession authSession = (AuthSession)this.accountProvider.get();
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.userProvider.get();
                final VehicleRepository vehicleRepository = (VehicleRepository)this.vehicleRepositoryProvider.get();
                final PinRepository pinRepository = (PinRepository)this.settingsProvider.get();
                final RemoteScreenRepository remoteScreenRepository = (RemoteScreenRepository)this.featureProvider.get();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.cacheProvider.get();
                final SubscriptionsScope subscriptionsScope = (SubscriptionsScope)this.socketProvider.get();
                final io.reactivex.n_2 scheduler = (io.reactivex.n_2)this.schedulerProvider.get();
                final NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher)this.remoteProvider.get();
                final RemoteFunctionEvents remoteFunctionEvents = (RemoteFunctionEvents)this.eventsProvider.get();
                final VehicleHealthPresenter vehicleHealthPresenter = (VehicleHealthPresenter)this.climateProvider.get();
                final VehicleStreams vehicleStreams = (VehicleStreams)this.positionProvider.get();
                final app.ui.LocaleProvider localeProvider = (app.ui.LocaleProvider)this.alertProvider.get();

                // RemoteFunctionPresenter2 receives the same thirteen arguments in the same order
                // as kind 0.
                return new RemoteFunctionPresenter2(authSession, 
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
                                                    localeProvider);

            }
            // Every other kind, including negative values, builds BriroNixRepository from the
            // same arguments.
            default: {
                // The lookup block is repeated in all three branches, so adding, removing or
                // reordering a dependency must be done in each one.
                final AuthSession authSession = (AuthSession)this.accountProvider.get();
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.userProvider.get();
                final VehicleRepository vehicleRepository = (VehicleRepository)this.vehicleRepositoryProvider.get();
                final PinRepository pinRepository = (PinRepository)this.settingsProvider.get();
                final RemoteScreenRepository remoteScreenRepository = (RemoteScreenRepository)this.featureProvider.get();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.cacheProvider.get();
                final SubscriptionsScope subscriptionsScope = (SubscriptionsScope)this.socketProvider.get();
                final io.reactivex.n_2 scheduler = (io.reactivex.n_2)this.schedulerProvider.get();
                final NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher)this.remoteProvider.get();
                final RemoteFunctionEvents remoteFunctionEvents = (RemoteFunctionEvents)this.eventsProvider.get();
                final VehicleHealthPresenter vehicleHealthPresenter = (VehicleHealthPresenter)this.climateProvider.get();
                final VehicleStreams vehicleStreams = (VehicleStreams)this.positionProvider.get();
                final app.ui.LocaleProvider localeProvider = (app.ui.LocaleProvider)this.alertProvider.get();

                // BriroNixRepository takes the same argument list as the two presenters, in the
                // same order.
                return new BriroNixRepository(authSession, 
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
                                                  localeProvider);
            }
        }
        
    }
}
