/*
 * Holds one cg.a_2 provider per IxdaTorViewModel constructor argument and, on get(), resolves them
 * all and passes them to that constructor. Fourteen providers come in through the constructor; the
 * fifteenth, for RemoteFunctionEvents, is always the static
 * RemoteFunctionEventsFactory.InstanceHolder.INSTANCE, so every factory of this kind shares that
 * one provider object. Whether two view models share a dependency depends only on what each
 * provider returns. A provider that yields the wrong type surfaces as a ClassCastException at the
 * matching line of get().
 */
package app.di.schedules;

import androidx.lifecycle.q;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.RemoteFunctionEventsFactory;
import app.remote2.VehicleHealthPresenter;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource;

/**
 * Each get() builds a new IxdaTorViewModel, pulling every dependency from its provider
 * again.
 */
public final class IxdaTorViewModelFactory implements bg.b_2 {
    public final cg.a_2<AnalyticsTracker> analyticsTrackerProvider;
    public final cg.a_2<AuthSession> authSessionProvider;
    /**
     * Supplies the DepartureTimersDataSource, which the view model keeps for itself and does not
     * pass to its base class.
     */
    public final cg.a_2<DepartureTimersDataSource> dataSourceProvider;
    /**
     * Yields the RemoteScreenRepository, which the view model also stores as localDataSource.
     */
    public final cg.a_2<RemoteScreenRepository> localDataSourceProvider;
    public final cg.a_2<LocaleProvider> localeProvider;
    public final cg.a_2<NetworkEventPublisher> networkEventPublisherProvider;
    public final cg.a_2<PinRepository> pinRepositoryProvider;
    public final cg.a_2<RemoteFunctionApi> remoteFunctionApiProvider;
    /**
     * Not a constructor parameter; always set to
     * RemoteFunctionEventsFactory.InstanceHolder.INSTANCE.
     */
    public final cg.a_2<RemoteFunctionEvents> remoteFunctionEventsProvider;
    /**
     * Supplies the io.reactivex.n_2 that the view model forwards to its base constructor.
     */
    public final cg.a_2<io.reactivex.n_2> schedulerProvider;
    /**
     * Its value is kept by the view model and handed to MappingFunction in fetchIxdaTor.
     */
    public final cg.a_2<SchedulesModule> schedulesModuleProvider;
    public final cg.a_2<SubscriptionsScope> subscriptionsScopeProvider;
    public final cg.a_2<VehicleHealthPresenter> vehicleHealthPresenterProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<VehicleStreams> vehicleStreamsProvider;

    /**
     * Parameter order follows the view model's constructor with the events slot left out; the raw
     * cg.a_2 values enter the typed fields without a check, so a mismatch shows only when get()
     * reads the value.
     */
    public IxdaTorViewModelFactory(cg.a_2 authSessionProvider, cg.a_2 remoteFunctionApiProvider, cg.a_2 vehicleRepositoryProvider, cg.a_2 pinRepositoryProvider, cg.a_2 localDataSourceProvider, cg.a_2 analyticsTrackerProvider, cg.a_2 subscriptionsScopeProvider, cg.a_2 schedulerProvider, cg.a_2 networkEventPublisherProvider, cg.a_2 dataSourceProvider, cg.a_2 schedulesModuleProvider, cg.a_2 vehicleHealthPresenterProvider, cg.a_2 vehicleStreamsProvider, cg.a_2 localeProvider) {
        // Assigning INSTANCE to a cg.a_2<RemoteFunctionEvents> field means it must itself be such
        // a provider; it replaces any caller-chosen events provider.
        RemoteFunctionEventsFactory remoteFunctionEventsFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.authSessionProvider = authSessionProvider;
        this.remoteFunctionApiProvider = remoteFunctionApiProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.subscriptionsScopeProvider = subscriptionsScopeProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkEventPublisherProvider = networkEventPublisherProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.schedulesModuleProvider = schedulesModuleProvider;
        this.remoteFunctionEventsProvider = remoteFunctionEventsFactory;
        this.vehicleHealthPresenterProvider = vehicleHealthPresenterProvider;
        this.vehicleStreamsProvider = vehicleStreamsProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls, so each get() repeats all fifteen provider lookups
        // before building the view model.
        AuthSession authSession = authSessionProvider.get();
        RemoteFunctionApi remoteFunctionApi = remoteFunctionApiProvider.get();
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        PinRepository pinRepository = pinRepositoryProvider.get();
        RemoteScreenRepository remoteScreenRepository = localDataSourceProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        SubscriptionsScope subscriptionsScope = subscriptionsScopeProvider.get();
        io.reactivex.n_2 scheduler = schedulerProvider.get();
        NetworkEventPublisher networkEventPublisher = networkEventPublisherProvider.get();
        DepartureTimersDataSource departureTimersDataSource = dataSourceProvider.get();
        SchedulesModule schedulesModule = schedulesModuleProvider.get();
        // Always comes from the shared INSTANCE rather than a provider passed by the caller.
        RemoteFunctionEvents eventsImpl = remoteFunctionEventsProvider.get();
        VehicleHealthPresenter vehicleHealthPresenter = vehicleHealthPresenterProvider.get();
        VehicleStreams vehicleStreams = vehicleStreamsProvider.get();
        LocaleProvider localeProvider = this.localeProvider.get();
        // Arguments must follow IxdaTorViewModel's own order: the data source and
        // schedulesModule come before the events, unlike in the base constructor.
        IxdaTorViewModel result = new IxdaTorViewModel(authSession, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, analyticsTracker,
                subscriptionsScope, scheduler, networkEventPublisher, departureTimersDataSource, schedulesModule, eventsImpl, vehicleHealthPresenter,
                vehicleStreams, localeProvider);
        return result;
    }
}
