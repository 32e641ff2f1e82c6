/*
 * Wires the fingerprint and PIN feature objects out of an AppComponent. Each nested factory wraps
 * one AppComponent accessor behind cg.a_2, and none keeps its result, so every get() asks the
 * component again. The constructor builds these factories once, keeps some in fields, and composes
 * them into Provider fields through SingletonProvider.create. Fields assigned early in the
 * constructor are read back further down, so their order matters. FingerprintDialogFragment builds
 * a fresh component each time it runs A0 and takes its presenter from biometricsPresenter.
 */
package app.biometrics3;

import app.adts.PresenterProvider;
import alarm4.AlarmStateStream;
import analytics.AnalyticsTracker;
import app.biometrics2.BiometricsRepository;
import app.cac3.CacFactory;
import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent;
import app.di5.NotificationsModuleFactory;
import app.environment.EnvironmentRepository;
import app.expiry.DisabledSubscriptionFlag;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ServiceProvider;
import app.more.ProviderSwitch;
import app.navigation.intents.ScreenNavigator;
import app.renvavex.RenvaVexComponentFactory;
import app.resources.ResourceProvider;
import app.shake.ShakePresenter;
import app.stolen.StolenStatusViewModel;
import app.toggle.VehicleStreams;
import app.ui.SensorGate;
import app.websocket.ApiServiceFactory;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.pin.PinFeatureFactory;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import di.Provider;
import feature.update.ForcedUpdatePresenter;
import inject.SingletonProvider;
import weather.FeatureFactory;

public final class BiometricsComponent {
    public final AppComponent appComponent;
    public ViewModelFactory settingsRepository;
    public TrackerFactory sensorSource;
    public AnalyticsFactory analyticsSource;
    public MainThreadFactory mainScheduler;
    public Provider<com.prireto.jaguar.feature.pin.PinPresenter> pinUseCase;
    public Provider<BiometricsHelperPresenter> helperPresenter;
    public Provider<BiometricsPresenter> biometricsPresenter;
    public Provider<ShakePresenter> contextProvider;
    public Provider<TextBuffer> textBuffer;
    public StateFactory sessionProvider;
    public PolicyFactory privacyPolicy;
    public NavigatorFactory navigatorProvider;
    public ApiServiceFactory loader;
    public ConfigStoreFactory pinHelper;
    public UseCaseFactory useCaseProvider;
    public SettingsFactory clientProvider;
    public Provider<PrivacyPolicyPresenter> alertProvider;
    public SchedulerFactory schedulerProvider;
    public Provider<AlertHostPresenter> alertPresenter;
    public Provider<ForcedUpdatePresenter> dataTransfer;
    public Provider<PinPresenter> viewModel;

    /**
     * Supplies the BiometricsRepository; kept as analyticsSource and passed to the FeatureFactory
     * behind pinUseCase and the PinFeatureFactory behind helperPresenter.
     */
    public static final class AnalyticsFactory implements cg.a_2 {
        public final AppComponent component;

        public AnalyticsFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BiometricsRepository repository = this.component.biometricsRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Supplies the RouterUpdateUseCase, used only as the first input of the dataTransfer provider.
     */
    public static final class ClientFactory implements cg.a_2 {
        public final AppComponent component;

        public ClientFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            RouterUpdateUseCase useCase = this.component.routerUpdateUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the AppUpdateStateUseCase, the second input of the dataTransfer provider.
     */
    public static final class ConfigFactory implements cg.a_2 {
        public final AppComponent component;

        public ConfigFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AppUpdateStateUseCase useCase = this.component.appUpdateStateUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the PrivacyConsentUseCase; kept as pinHelper and passed to PresenterProvider in the
     * alertProvider chain.
     */
    public static final class ConfigStoreFactory implements cg.a_2 {
        public final AppComponent component;

        public ConfigStoreFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyConsentUseCase useCase = this.component.privacyConsentUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the DisabledSubscriptionFlag, the first input of the alertPresenter provider.
     */
    public static final class ConnectionFactory implements cg.a_2 {
        public final AppComponent component;

        public ConnectionFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DisabledSubscriptionFlag flag = this.component.disabledSubscriptionFlag();
            com.google.gson.internal.c_2.c(flag);
            return flag;
        }
    }

    /**
     * Supplies the ErrorMapper; only the FeatureFactory behind pinUseCase receives it, and no
     * field keeps it.
     */
    public static final class ErrorMapperFactory implements cg.a_2 {
        public final AppComponent component;

        public ErrorMapperFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ErrorMapper mapper = this.component.errorMapper();
            com.google.gson.internal.c_2.c(mapper);
            return mapper;
        }
    }

    /**
     * Supplies the main-thread scheduler; kept as mainScheduler and handed to every provider built
     * in the constructor except textBuffer and viewModel.
     */
    public static final class MainThreadFactory implements cg.a_2 {
        public final AppComponent component;

        public MainThreadFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.android.schedulers.b_2 scheduler = this.component.mainThreadScheduler();
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    /**
     * Supplies the PrivacyPolicyDueUseCase; kept as navigatorProvider and fed to
     * PresenterProvider.
     */
    public static final class NavigatorFactory implements cg.a_2 {
        public final AppComponent component;

        public NavigatorFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyPolicyDueUseCase useCase = this.component.privacyPolicyDueUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the VehicleStreams, the second input of the contextProvider chain.
     */
    public static final class ObservableFactory implements cg.a_2 {
        public final AppComponent component;

        public ObservableFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            VehicleStreams streams = this.component.vehicleStreams();
            com.google.gson.internal.c_2.c(streams);
            return streams;
        }
    }

    /**
     * Supplies the AlarmStateStream, the third input of the alertPresenter provider.
     */
    public static final class PinFactory implements cg.a_2 {
        public final AppComponent component;

        public PinFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AlarmStateStream stream = this.component.alarmStateStream();
            com.google.gson.internal.c_2.c(stream);
            return stream;
        }
    }

    /**
     * Supplies the PrivacyPolicyRepository; as privacyPolicy it feeds ApiServiceFactory,
     * CacFactory and PresenterProvider.
     */
    public static final class PolicyFactory implements cg.a_2 {
        public final AppComponent component;

        public PolicyFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyPolicyRepository repository = this.component.privacyPolicyRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Supplies the BiometricRepository, the first input of the biometricsPresenter provider,
     * matching the first parameter of BiometricsPresenter's constructor.
     */
    public static final class PresenterFactory implements cg.a_2 {
        public final AppComponent component;

        public PresenterFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BiometricRepository repository = this.component.biometricRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Supplies the SensorGate, the first input of the contextProvider chain.
     */
    public static final class ProviderFactory implements cg.a_2 {
        public final AppComponent component;

        public ProviderFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            SensorGate gate = this.component.sensorGate();
            com.google.gson.internal.c_2.c(gate);
            return gate;
        }
    }

    /**
     * Supplies the ResourceProvider, reached only through ProviderSwitch.of inside the
     * alertProvider chain.
     */
    public static final class RepositoryFactory implements cg.a_2 {
        public final AppComponent component;

        public RepositoryFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ResourceProvider resources = this.component.resourceProvider();
            com.google.gson.internal.c_2.c(resources);
            return resources;
        }
    }

    /**
     * Supplies the scheduler from the component's scheduler() accessor, separate from
     * mainThreadScheduler(); kept as schedulerProvider for alertPresenter and dataTransfer.
     */
    public static final class SchedulerFactory implements cg.a_2 {
        public final AppComponent component;

        public SchedulerFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.n_2 scheduler = this.component.scheduler();
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    /**
     * Supplies the StolenStatusViewModel, the second input of the alertPresenter provider.
     */
    public static final class ServiceFactory implements cg.a_2 {
        public final AppComponent component;

        public ServiceFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StolenStatusViewModel viewModel = this.component.stolenStatusViewModel();
            com.google.gson.internal.c_2.c(viewModel);
            return viewModel;
        }
    }

    /**
     * Supplies the UpdateInProgressUseCase, the third input of the dataTransfer provider.
     */
    public static final class SessionFactory implements cg.a_2 {
        public final AppComponent component;

        public SessionFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UpdateInProgressUseCase useCase = this.component.updateInProgressUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the EnvironmentRepository; kept as clientProvider and paired with the
     * ProviderSwitch in ServiceProvider.create.
     */
    public static final class SettingsFactory implements cg.a_2 {
        public final AppComponent component;

        public SettingsFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            EnvironmentRepository repository = this.component.environmentRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Supplies the ScreenNavigator; kept as sessionProvider and used by the helperPresenter,
     * biometricsPresenter, alertProvider and alertPresenter providers.
     */
    public static final class StateFactory implements cg.a_2 {
        public final AppComponent component;

        public StateFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ScreenNavigator navigator = this.component.screenNavigator();
            com.google.gson.internal.c_2.c(navigator);
            return navigator;
        }
    }

    /**
     * Supplies the AnalyticsTracker; kept as sensorSource and passed to the pinUseCase and
     * helperPresenter factories.
     */
    public static final class TrackerFactory implements cg.a_2 {
        public final AppComponent component;

        public TrackerFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AnalyticsTracker tracker = this.component.analyticsTracker();
            com.google.gson.internal.c_2.c(tracker);
            return tracker;
        }
    }

    /**
     * Supplies the DataTransferringUseCase; kept as useCaseProvider and fed to PresenterProvider.
     */
    public static final class UseCaseFactory implements cg.a_2 {
        public final AppComponent component;

        public UseCaseFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DataTransferringUseCase useCase = this.component.dataTransferringUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Supplies the PinRepository; kept as settingsRepository and shared by the pinUseCase,
     * helperPresenter, biometricsPresenter and viewModel providers.
     */
    public static final class ViewModelFactory implements cg.a_2 {
        public final AppComponent component;

        public ViewModelFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PinRepository repository = this.component.pinRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Builds every factory and provider in one pass. Later steps read this.privacyPolicy,
     * this.sessionProvider, this.mainScheduler and this.schedulerProvider back from fields, so
     * each of those assignments must stay above its first read or a null would be passed on.
     */
    public BiometricsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        ViewModelFactory viewModelFactory = new ViewModelFactory(appComponent);
        this.settingsRepository = viewModelFactory;
        ErrorMapperFactory errorMapperFactory = new ErrorMapperFactory(appComponent);
        TrackerFactory trackerFactory = new TrackerFactory(appComponent);
        this.sensorSource = trackerFactory;
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(appComponent);
        this.analyticsSource = analyticsFactory;
        MainThreadFactory mainThreadFactory = new MainThreadFactory(appComponent);
        this.mainScheduler = mainThreadFactory;
        // FeatureFactory takes the PinRepository, ErrorMapper, AnalyticsTracker,
        // BiometricsRepository and main-thread factories, in that order.
        this.pinUseCase = SingletonProvider.create(new FeatureFactory(viewModelFactory, errorMapperFactory, trackerFactory, analyticsFactory, mainThreadFactory, 3));
        // The TextBuffer provider is built from the static
        // PinPresenterProvider.SingletonHolder.INSTANCE rather than from a component lookup, so
        // every component starts from that same object.
        PinPresenterProvider pinPresenterProvider = PinPresenterProvider.SingletonHolder.INSTANCE;
        this.textBuffer = SingletonProvider.create(pinPresenterProvider);
        StateFactory stateFactory = new StateFactory(appComponent);
        this.sessionProvider = stateFactory;
        this.helperPresenter = SingletonProvider.create(new PinFeatureFactory(analyticsFactory, viewModelFactory, trackerFactory, stateFactory, mainThreadFactory, 2));
        PresenterFactory presenterFactory = new PresenterFactory(appComponent);
        // Inputs follow the parameter order of BiometricsPresenter's constructor: repository,
        // PinRepository, ScreenNavigator, scheduler. FingerprintDialogFragment takes its presenter
        // from this field.
        this.biometricsPresenter = SingletonProvider.create(new app.di.features.ServiceProvider(presenterFactory, viewModelFactory, stateFactory, mainThreadFactory, 2));
        this.contextProvider = SingletonProvider.create(app.vehicle.personalisation.ProviderFactory.create(new ProviderFactory(appComponent), new ObservableFactory(appComponent), this.mainScheduler));
        PolicyFactory policyFactory = new PolicyFactory(appComponent);
        this.privacyPolicy = policyFactory;
        NavigatorFactory navigatorFactory = new NavigatorFactory(appComponent);
        this.navigatorProvider = navigatorFactory;
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.create(policyFactory);
        this.loader = apiServiceFactory;
        ConfigStoreFactory configStoreFactory = new ConfigStoreFactory(appComponent);
        this.pinHelper = configStoreFactory;
        UseCaseFactory useCaseFactory = new UseCaseFactory(appComponent);
        this.useCaseProvider = useCaseFactory;
        SettingsFactory settingsFactory = new SettingsFactory(appComponent);
        this.clientProvider = settingsFactory;
        // In the alertProvider chain, the ResourceProvider goes into ProviderSwitch, then joins
        // the EnvironmentRepository in ServiceProvider, then the privacy repository in CacFactory.
        // PresenterProvider then combines that with the privacy, navigator, API, consent and
        // data-transfer inputs.
        ProviderSwitch providerSwitch = ProviderSwitch.of(new RepositoryFactory(appComponent));
        ServiceProvider serviceProvider = ServiceProvider.create(settingsFactory, providerSwitch);
        CacFactory cacFactory = CacFactory.create(this.privacyPolicy, serviceProvider);
        PresenterProvider presenterProvider = PresenterProvider.create(this.privacyPolicy, navigatorFactory, apiServiceFactory, configStoreFactory, useCaseFactory, cacFactory);
        this.alertProvider = SingletonProvider.create(app.di5.ProviderFactory.create(this.sessionProvider, presenterProvider, this.mainScheduler));
        ConnectionFactory connectionFactory = new ConnectionFactory(appComponent);
        ServiceFactory serviceFactory = new ServiceFactory(appComponent);
        PinFactory pinFactory = new PinFactory(appComponent);
        SchedulerFactory schedulerFactory = new SchedulerFactory(appComponent);
        this.schedulerProvider = schedulerFactory;
        // Combines the subscription flag, stolen-status view model, alarm stream, navigator and
        // both schedulers.
        this.alertPresenter = SingletonProvider.create(app.presenter.PresenterFactory.create(connectionFactory, serviceFactory, pinFactory, this.sessionProvider, this.mainScheduler, schedulerFactory));
        this.dataTransfer = SingletonProvider.create(RenvaVexComponentFactory.create(new ClientFactory(appComponent), new ConfigFactory(appComponent), new SessionFactory(appComponent), this.mainScheduler, this.schedulerProvider));
        // Depends only on the PinRepository factory and takes no scheduler.
        this.viewModel = SingletonProvider.create(new NotificationsModuleFactory(viewModelFactory, 7));
    }
}
