/*
 * Builds a new DebugMenuPresenter on every get(): it calls get() once on each of its seventeen
 * stored providers and passes the results straight to the presenter's constructor. Nothing is
 * cached here, so each call yields a fresh presenter, while whether each dependency is new or
 * shared is up to its own provider. The constructor takes raw Provider parameters and several
 * specific provider classes and stores them all in generically typed Provider fields.
 */
package app.factory2;

import app.auth.AuthSession;
import app.di.modules.GuardianModuleLoader;
import app.environment.EnvironmentRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.main2.SignOutAllUseCase;
import app.main2.SignOutAllUseCaseFactory;
import app.mapprovider.MapProviderStore;
import app.navigation.intents.ScreenNavigator;
import app.observable.ParamObservableBuilder;
import app.remote.vehicle.RemoteScreenRepository;
import app.ui.ConnectivityMonitor;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.logger.EventLogger;
import inject.ScopedProvider;
import io.reactivex.Scheduler;
import provision.Provider;
import weather.WeatherRepository;

/**
 * Creates DebugMenuPresenter instances from its providers.
 */
public final class DebugMenuPresenterFactory implements ScopedProvider {
    public final Provider<EnvironmentRepository> settingsProvider;

    public final Provider<AuthSession> vehicleStateProvider;

    public final Provider<VehicleRepository> vehicleRepositoryProvider;

    public final Provider<RemoteScreenRepository> preferencesProvider;

    public final Provider<ScreenNavigator> navigatorProvider;

    public final Provider<EventLogger> loggerProvider;

    public final Provider<DebugWebSequenceService> debugWebSequenceProvider;

    public final Provider<WeatherRepository> routerProvider;

    public final Provider<ConnectivityMonitor> clockProvider;

    public final Provider<MapProviderStore> analyticsProvider;

    /**
     * Filled from the SignOutAllUseCaseFactory constructor argument.
     */
    public final Provider<SignOutAllUseCase> sessionProvider;

    public final Provider<CvpAuthRepository> cvpProvider;

    /**
     * Filled from an F1Provider; shares the Provider<Scheduler> type with the next field, so the
     * two can be swapped without a compile error.
     */
    public final Provider<Scheduler> ioSchedulerProvider;

    /**
     * Filled from an M2Provider.
     */
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Filled from a D2Provider.
     */
    public final Provider<ParamObservableBuilder> notifierProvider;

    /**
     * Filled from a QProvider.
     */
    public final Provider<GuardianModuleLoader> featureFlagsProvider;

    /**
     * Filled from a YServiceProvider.
     */
    public final Provider<PelteVoFeatureUseCase> connectivityProvider;

    /**
     * Raw Provider parameters are assigned to generic fields unchecked, so a provider wired to the
     * wrong type compiles and only fails when get() runs.
     */
    public DebugMenuPresenterFactory(Provider settingsProvider,
                                     Provider vehicleStateProvider,
                                     Provider vehicleRepositoryProvider,
                                     Provider preferencesProvider,
                                     Provider navigatorProvider,
                                     Provider loggerProvider,
                                     Provider debugWebSequenceProvider,
                                     Provider routerProvider,
                                     Provider clockProvider,
                                     Provider analyticsProvider,
                                     SignOutAllUseCaseFactory sessionProvider,
                                     Provider cvpProvider,
                                     F1Provider ioSchedulerProvider,
                                     M2Provider mainSchedulerProvider,
                                     D2Provider notifierProvider,
                                     QProvider featureFlagsProvider,
                                     YServiceProvider connectivityProvider) {
        this.settingsProvider = settingsProvider;
        this.vehicleStateProvider = vehicleStateProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
        this.debugWebSequenceProvider = debugWebSequenceProvider;
        this.routerProvider = routerProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.cvpProvider = cvpProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.notifierProvider = notifierProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.connectivityProvider = connectivityProvider;
    }

    /**
     * Providers are queried one after another in constructor order; an exception from any of them
     * stops the build before a presenter exists.
     */
    @Override
    public final Object get() {
        // Each assignment casts the provider's erased result to the declared type, so a mis-wired
        // provider throws ClassCastException at this point.
        EnvironmentRepository settings = settingsProvider.get();
        AuthSession vehicleState = vehicleStateProvider.get();
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        RemoteScreenRepository preferences = preferencesProvider.get();
        ScreenNavigator navigator = navigatorProvider.get();
        EventLogger logger = loggerProvider.get();
        DebugWebSequenceService debugWebSequence = debugWebSequenceProvider.get();
        WeatherRepository router = routerProvider.get();
        ConnectivityMonitor clock = clockProvider.get();
        MapProviderStore analytics = analyticsProvider.get();
        SignOutAllUseCase sessionManager = sessionProvider.get();
        CvpAuthRepository cvpRepository = cvpProvider.get();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        ParamObservableBuilder notifier = notifierProvider.get();
        GuardianModuleLoader featureFlags = featureFlagsProvider.get();
        PelteVoFeatureUseCase connectivity = connectivityProvider.get();
        // Arguments follow DebugMenuPresenter's parameter order; ioScheduler and mainScheduler
        // share a type, so swapping them would still compile.
        return new DebugMenuPresenter(settings,
                vehicleState,
                vehicleRepository,
                preferences,
                navigator,
                logger,
                debugWebSequence,
                router,
                clock,
                analytics,
                sessionManager,
                cvpRepository,
                ioScheduler,
                mainScheduler,
                notifier,
                featureFlags,
                connectivity);
    }
}
