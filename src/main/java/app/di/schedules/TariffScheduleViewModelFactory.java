/*
 * Holds a cg.a_2 provider for each TariffScheduleViewModel constructor argument and on get()
 * resolves every one and calls that constructor. Fourteen providers are passed in; the
 * RemoteFunctionEvents provider is fixed to RemoteFunctionEventsFactory.InstanceHolder.INSTANCE,
 * the same object IxdaTorViewModelFactory uses. Each get() builds a new view model and asks all
 * fifteen providers again, so sharing between view models depends only on those providers. A
 * provider of the wrong type fails with a ClassCastException in get().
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
import com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource;

public final class TariffScheduleViewModelFactory implements bg.b_2 {
    public final cg.a_2<AnalyticsTracker> analyticsTrackerProvider;
    public final cg.a_2<AuthSession> authSessionProvider;
    /**
     * Yields the RemoteScreenRepository that the view model passes on to its base controller.
     */
    public final cg.a_2<RemoteScreenRepository> localDataSourceProvider;
    public final cg.a_2<LocaleProvider> localeProvider;
    /**
     * Supplies the TariffBandMapper that the view model stores as mapper.
     */
    public final cg.a_2<TariffBandMapper> mapperProvider;
    public final cg.a_2<NetworkEventPublisher> networkEventPublisherProvider;
    public final cg.a_2<PinRepository> pinRepositoryProvider;
    public final cg.a_2<RemoteFunctionApi> remoteFunctionApiProvider;
    /**
     * Not set from a parameter; holds the shared
     * RemoteFunctionEventsFactory.InstanceHolder.INSTANCE.
     */
    public final cg.a_2<RemoteFunctionEvents> remoteFunctionEventsProvider;
    public final cg.a_2<io.reactivex.n_2> schedulerProvider;
    public final cg.a_2<SubscriptionsScope> subscriptionsScopeProvider;
    /**
     * Supplies the TariffsDataSource, the view model's first constructor argument.
     */
    public final cg.a_2<TariffsDataSource> tariffsDataSourceProvider;
    public final cg.a_2<VehicleHealthPresenter> vehicleHealthPresenterProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<VehicleStreams> vehicleStreamsProvider;

    /**
     * Parameter order matches the view model's constructor with the events slot removed; the raw
     * cg.a_2 values enter the typed fields without a check.
     */
    public TariffScheduleViewModelFactory(cg.a_2 tariffsDataSourceProvider, cg.a_2 authSessionProvider, cg.a_2 pinRepositoryProvider, cg.a_2 vehicleRepositoryProvider, cg.a_2 remoteFunctionApiProvider, cg.a_2 localDataSourceProvider, cg.a_2 subscriptionsScopeProvider,
        cg.a_2 networkEventPublisherProvider, cg.a_2 schedulerProvider, cg.a_2 analyticsTrackerProvider, cg.a_2 mapperProvider, cg.a_2 vehicleHealthPresenterProvider, cg.a_2 vehicleStreamsProvider, cg.a_2 localeProvider) {
        // Fetched before any field is set; because it takes the place of a provider parameter,
        // callers cannot choose the events dependency.
        RemoteFunctionEventsFactory remoteFunctionEventsFactory = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
        this.tariffsDataSourceProvider = tariffsDataSourceProvider;
        this.authSessionProvider = authSessionProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.remoteFunctionApiProvider = remoteFunctionApiProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.subscriptionsScopeProvider = subscriptionsScopeProvider;
        this.networkEventPublisherProvider = networkEventPublisherProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.mapperProvider = mapperProvider;
        this.remoteFunctionEventsProvider = remoteFunctionEventsFactory;
        this.vehicleHealthPresenterProvider = vehicleHealthPresenterProvider;
        this.vehicleStreamsProvider = vehicleStreamsProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in the order the constructor below expects, one get() per field.
        TariffsDataSource tariffsDataSource = tariffsDataSourceProvider.get();
        AuthSession authSession = authSessionProvider.get();
        PinRepository pinRepository = pinRepositoryProvider.get();
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        RemoteFunctionApi remoteFunctionApi = remoteFunctionApiProvider.get();
        RemoteScreenRepository remoteScreenRepository = localDataSourceProvider.get();
        SubscriptionsScope subscriptionsScope = subscriptionsScopeProvider.get();
        NetworkEventPublisher networkEventPublisher = networkEventPublisherProvider.get();
        io.reactivex.n_2 scheduler = schedulerProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        TariffBandMapper tariffBandMapper = mapperProvider.get();
        // Always from the shared INSTANCE rather than a caller-supplied provider.
        RemoteFunctionEvents remoteFunctionEvents = remoteFunctionEventsProvider.get();
        VehicleHealthPresenter vehicleHealthPresenter = vehicleHealthPresenterProvider.get();
        VehicleStreams vehicleStreams = vehicleStreamsProvider.get();
        LocaleProvider localeProvider = this.localeProvider.get();
        // Order must match TariffScheduleViewModel's own parameter list, where the data source
        // leads and the tracker sits after the scheduler and before the mapper, unlike the base
        // constructor's order.
        TariffScheduleViewModel result = new TariffScheduleViewModel(tariffsDataSource, authSession, pinRepository, vehicleRepository, remoteFunctionApi, remoteScreenRepository,
                subscriptionsScope, networkEventPublisher, scheduler, analyticsTracker, tariffBandMapper, remoteFunctionEvents, vehicleHealthPresenter, vehicleStreams, localeProvider);
        return result;
    }
}
