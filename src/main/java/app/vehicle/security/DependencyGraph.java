/*
 * Builds the eight presenter providers exposed as Provider fields, each wrapped by
 * SingletonProvider.create, from forty nested providers that all hold the AppComponent. A nested
 * provider's constructor only stores the component. Its get() asks the component for one object on
 * each call, passes it through com.google.gson.internal.c_2.c and returns it. The nested providers
 * are combined through the imported factories: several are kept in public fields, and the rest are
 * locals that live on only inside the factories they were handed to. Statement order in the
 * constructor matters, because each provider must exist before the call that passes it on.
 */
package app.vehicle.security;

import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent;
import app.main2.PelteVoState;
import app.main2.PinSource;
import app.main2.PinStatusUseCase;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ServiceProvider;
import app.presenter.PresenterFactory;
import app.adts.PresenterProvider;
import app.cac3.CacFactory;
import app.di5.NotificationsProviderFactory;
import app.more.ProviderSwitch;
import app.renvavex.RenvaVexComponentFactory;
import app.shake.ShakePresenter;
import app.vehicle.personalisation.ProviderFactory;
import app.solvonix.WauaRepository;
import app.websocket.ApiServiceFactory;
import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.LocaleProvider;
import app.ui.SensorGate;
import app.remote2.RemoteServiceController;
import app.remote.vehicle.RemoteViewModel;
import app.user.UserInfoRepository;
import app.biometrics3.PinRepository;
import app.di.modules.GuardianModuleLoader;
import app.expiry.DisabledSubscriptionFlag;
import alarm4.AlarmStateStream;
import peltevo.PelteVoPresenter;
import peltevo.PelteVoPresenter2;
import peltevo.PelteVoPresenterFactory;
import peltevo.PelteVoPresenterFactory2;
import peltevo.onboarding.PelteVoInformationStore;
import jalvano.PelteVoRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.environment.EnvironmentRepository;
import app.toggle.VehicleStreams;
import analytics.AnalyticsTracker;
import app.vehicle.status.SwitchVersionToggleUseCase;
import app.vehicle.status.VehicleRefreshCompletableUseCase;
import app.vehicle.status.WauaStatusFlowUseCase;
import app.vehicle.status.WauaVehicleUseCase;
import app.navigation.intents.ScreenNavigator;
import app.stolen.StolenStatusViewModel;
import feature.update.ForcedUpdatePresenter;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import inject.SingletonProvider;
import injection.Provider;
import securitystatus.SecurityStatusPresenter;
import securitystatus.SecurityStatusPresenterFactory;
import waua.WauaPresenter;
import waua.WauaPresenterFactory;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

/**
 * 组装各呈现器所需的提供者。
 */
public final class DependencyGraph {

    /**
     * The same AppComponent is handed to every nested provider built in the constructor, so all
     * lookups go through one component.
     */
    public final AppComponent component;
    /**
     * Passed to all eight presenter factories, so it has to be assigned before the first of them
     * is built.
     */
    public MainSchedulerProvider mainSchedulerProvider;
    /**
     * Holds ShakePresenter instances built by the personalisation ProviderFactory.
     */
    public Provider<ShakePresenter> presenterProvider;
    public DataRepositoryProvider dataRepositoryProvider;
    public PrivacyPolicyProvider privacyPolicyProvider;
    public CallbackProvider callbackProvider;
    /**
     * Holds the ApiServiceFactory made from privacyPolicyProvider, which is then one input to
     * PresenterProvider.create behind useCaseProvider.
     */
    public ApiServiceFactory sessionManager;
    public PolicyProvider policyProvider;
    public DataTransferProvider dataTransferProvider;
    public PreferenceProvider preferenceProvider;
    public RequestInterceptorProvider requestInterceptorProvider;
    /**
     * Supplies PrivacyPolicyPresenter instances, the result of the deepest chain of nested factory
     * calls in the constructor.
     */
    public Provider<PrivacyPolicyPresenter> useCaseProvider;
    public IoSchedulerProvider ioSchedulerProvider;
    /**
     * Supplies AlertHostPresenter instances from PresenterFactory.create.
     */
    public Provider<AlertHostPresenter> alertPresenterProvider;
    /**
     * Supplies ForcedUpdatePresenter instances from RenvaVexComponentFactory.create.
     */
    public Provider<ForcedUpdatePresenter> dashboardProvider;
    public VehicleRepositoryProvider vehicleRepositoryProvider;
    public ProfileProvider profileProvider;
    public CommandProvider commandProvider;
    /**
     * Supplies SecurityStatusPresenter instances.
     */
    public Provider<SecurityStatusPresenter> eventProvider;
    public VehicleServiceProvider vehicleServiceProvider;
    public VehicleApiProvider vehicleApiProvider;
    public NetworkSchedulerProvider networkSchedulerProvider;
    /**
     * Supplies PelteVoPresenter2 instances from PelteVoPresenterFactory2.
     */
    public Provider<PelteVoPresenter2> statusViewProvider;
    public FeatureFlagsProvider featureFlagsProvider;
    public HfPreferencesProvider hfPreferencesProvider;
    /**
     * Supplies WauaPresenter instances from WauaPresenterFactory.
     */
    public Provider<WauaPresenter> alertCoordinatorProvider;
    /**
     * Supplies PelteVoPresenter instances from PelteVoPresenterFactory.
     */
    public Provider<PelteVoPresenter> viewModelProvider;

    /**
     * Each provider field or local is created on an earlier line than the factory call that
     * receives it. A field read before its assignment would hand null to that factory, so moving
     * an assignment below its first use would break the graph.
     */
    public DependencyGraph(AppComponent component) {
        this.component = component;
        // Built before the calls that need it: ApiServiceFactory.create, PresenterProvider.create
        // and CacFactory.create all take it.
        privacyPolicyProvider = new PrivacyPolicyProvider(component);
        dataRepositoryProvider = new DataRepositoryProvider(component);
        mainSchedulerProvider = new MainSchedulerProvider(component);
        // The SensorGate and VehicleStreams providers are created inline here and kept nowhere
        // else; with the main-scheduler provider they are the personalisation ProviderFactory's
        // three inputs.
        presenterProvider = SingletonProvider.create(ProviderFactory.create(new ProfileStoreProvider(component), new SecurityStatusFactoryProvider(component), mainSchedulerProvider));
        callbackProvider = new CallbackProvider(component);
        sessionManager = ApiServiceFactory.create(privacyPolicyProvider);
        policyProvider = new PolicyProvider(component);
        dataTransferProvider = new DataTransferProvider(component);
        preferenceProvider = new PreferenceProvider(component);
        requestInterceptorProvider = new RequestInterceptorProvider(component);
        // This local ServiceProvider combines the EnvironmentRepository lookup with
        // requestInterceptorProvider wrapped by ProviderSwitch.of, and reaches the graph only
        // through CacFactory.create on the next line.
        ServiceProvider serviceProvider = ServiceProvider.create(preferenceProvider, ProviderSwitch.of(requestInterceptorProvider));
        // app.di5.ProviderFactory must be fully qualified because the simple name ProviderFactory
        // is imported from app.vehicle.personalisation. Its middle argument,
        // PresenterProvider.create, takes the privacy providers, sessionManager and the CacFactory
        // result, so all of those must already exist.
        useCaseProvider = SingletonProvider.create(app.di5.ProviderFactory.create(dataRepositoryProvider, PresenterProvider.create(privacyPolicyProvider, callbackProvider, sessionManager, policyProvider, dataTransferProvider, CacFactory.create(privacyPolicyProvider, serviceProvider)), mainSchedulerProvider));
        // These three locals (DisabledSubscriptionFlag, StolenStatusViewModel and AlarmStateStream
        // lookups) are used only by PresenterFactory.create for alertPresenterProvider.
        CsrfProvider csrfProvider = new CsrfProvider(component);
        EventBusProvider eventBusProvider = new EventBusProvider(component);
        ResourceProvider resourceProvider = new ResourceProvider(component);
        // Assigned just before its first use. The ForcedUpdatePresenter provider on the line after
        // next reuses it.
        ioSchedulerProvider = new IoSchedulerProvider(component);
        alertPresenterProvider = SingletonProvider.create(PresenterFactory.create(csrfProvider, eventBusProvider, resourceProvider, dataRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider));
        // The three update use-case providers are made inline and passed in the order
        // RouterUpdateUseCase, AppUpdateStateUseCase, UpdateInProgressUseCase, followed by both
        // scheduler providers.
        dashboardProvider = SingletonProvider.create(RenvaVexComponentFactory.create(new RemoteConfigProvider(component), new ConfigProvider(component), new ChangeNotifierProvider(component), mainSchedulerProvider, ioSchedulerProvider));
        // Of this group, the ones kept in fields (vehicle repository, profile and command) are the
        // ones that later factories reuse; the others serve only the SecurityStatusPresenter
        // factory.
        NavigationProvider navigationProvider = new NavigationProvider(component);
        UserRepositoryProvider userRepositoryProvider = new UserRepositoryProvider(component);
        vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
        SecurityStatusProvider securityStatusProvider = new SecurityStatusProvider(component);
        profileProvider = new ProfileProvider(component);
        commandProvider = new CommandProvider(component);
        // The SecurityAlertTypes argument comes from component.securityAlertTypes() through
        // securityStatusProvider, not from a SecurityStatusFactory created here.
        eventProvider = SingletonProvider.create(new SecurityStatusPresenterFactory(navigationProvider, userRepositoryProvider, vehicleRepositoryProvider, securityStatusProvider, dataRepositoryProvider, profileProvider, commandProvider, mainSchedulerProvider, 0));
        vehicleServiceProvider = new VehicleServiceProvider(component);
        LocationProvider locationProvider = new LocationProvider(component);
        vehicleApiProvider = new VehicleApiProvider(component);
        DeviceRegistryProvider deviceRegistryProvider = new DeviceRegistryProvider(component);
        // Declares the same result type, io.reactivex.n_2, as ioSchedulerProvider but reads
        // component.networkScheduler(), so the two providers are not interchangeable even though
        // their results look alike.
        networkSchedulerProvider = new NetworkSchedulerProvider(component);
        // Reuses commandProvider and profileProvider from the security status presenter; the
        // location, device registry and network scheduler providers are new here.
        statusViewProvider = SingletonProvider.create(new PelteVoPresenterFactory2(vehicleServiceProvider, commandProvider, profileProvider, locationProvider, vehicleApiProvider, deviceRegistryProvider, mainSchedulerProvider, networkSchedulerProvider));
        TokenProvider tokenProvider = new TokenProvider(component);
        AuthProvider authProvider = new AuthProvider(component);
        AccountProvider accountProvider = new AccountProvider(component);
        CacheProvider cacheProvider = new CacheProvider(component);
        featureFlagsProvider = new FeatureFlagsProvider(component);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(component);
        SessionProvider sessionProvider = new SessionProvider(component);
        hfPreferencesProvider = new HfPreferencesProvider(component);
        SettingsProvider settingsProvider = new SettingsProvider(component);
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(component);
        // The inline NotificationsProviderFactory gets the vehicle repository, user info, PIN
        // repository, Waua repository, remote service controller and locale lookups; the
        // surrounding WauaPresenterFactory adds the Waua use cases and the PIN source and status.
        alertCoordinatorProvider = SingletonProvider.create(new WauaPresenterFactory(vehicleServiceProvider, tokenProvider, authProvider, accountProvider, new NotificationsProviderFactory(vehicleRepositoryProvider, cacheProvider, featureFlagsProvider, analyticsProvider, sessionProvider, hfPreferencesProvider, 3), settingsProvider, deviceInfoProvider, mainSchedulerProvider));
        VehicleDataProvider vehicleDataProvider = new VehicleDataProvider(component);
        // A second ServiceProvider, made with its constructor rather than ServiceProvider.create,
        // from the request-interceptor and locale providers. It is a separate object from the
        // local serviceProvider built earlier.
        ServiceProvider hfServiceProvider = new ServiceProvider(requestInterceptorProvider, hfPreferencesProvider, 5);
        HfGroupProvider hfGroupProvider = new HfGroupProvider(component);
        // Built last because it reuses providers made for earlier presenters: vehicle service,
        // vehicle repository, PIN repository, vehicle API, network scheduler and
        // hfServiceProvider.
        viewModelProvider = SingletonProvider.create(new PelteVoPresenterFactory(vehicleServiceProvider, vehicleRepositoryProvider, featureFlagsProvider, vehicleDataProvider, vehicleApiProvider, hfServiceProvider, hfGroupProvider, networkSchedulerProvider, mainSchedulerProvider, 0));
    }

    /**
     * Returns the component's SensorGate and is the first input to the personalisation
     * ProviderFactory.
     */
    public static final class ProfileStoreProvider implements cg.a_2 {
        public final AppComponent component;

        public ProfileStoreProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            SensorGate sensorGate = component.sensorGate();
            com.google.gson.internal.c_2.c(sensorGate);
            return sensorGate;
        }
    }

    /**
     * Returns VehicleStreams and is the second input to the personalisation ProviderFactory.
     */
    public static final class SecurityStatusFactoryProvider implements cg.a_2 {
        public final AppComponent component;

        public SecurityStatusFactoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            VehicleStreams vehicleStreams = component.vehicleStreams();
            com.google.gson.internal.c_2.c(vehicleStreams);
            return vehicleStreams;
        }
    }

    /**
     * Returns the main scheduler, declared as io.reactivex.android.schedulers.b_2, which every
     * presenter factory in the constructor receives.
     */
    public static final class MainSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public MainSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            io.reactivex.android.schedulers.b_2 mainScheduler = component.mainScheduler();
            com.google.gson.internal.c_2.c(mainScheduler);
            return mainScheduler;
        }
    }

    /**
     * Returns the ScreenNavigator for the PrivacyPolicyPresenter, AlertHostPresenter and
     * SecurityStatusPresenter factories.
     */
    public static final class DataRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public DataRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            ScreenNavigator screenNavigator = component.screenNavigator();
            com.google.gson.internal.c_2.c(screenNavigator);
            return screenNavigator;
        }
    }

    /**
     * Returns PrivacyPolicyRepository for ApiServiceFactory, PresenterProvider and CacFactory.
     */
    public static final class PrivacyPolicyProvider implements cg.a_2 {
        public final AppComponent component;

        public PrivacyPolicyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PrivacyPolicyRepository privacyPolicyRepository = component.privacyPolicyRepository();
            com.google.gson.internal.c_2.c(privacyPolicyRepository);
            return privacyPolicyRepository;
        }
    }

    /**
     * Returns PrivacyPolicyDueUseCase, used only by PresenterProvider.create.
     */
    public static final class CallbackProvider implements cg.a_2 {
        public final AppComponent component;

        public CallbackProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
            com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
            return privacyPolicyDueUseCase;
        }
    }

    /**
     * Returns PrivacyConsentUseCase, used only by PresenterProvider.create.
     */
    public static final class PolicyProvider implements cg.a_2 {
        public final AppComponent component;

        public PolicyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PrivacyConsentUseCase privacyConsentUseCase = component.privacyConsentUseCase();
            com.google.gson.internal.c_2.c(privacyConsentUseCase);
            return privacyConsentUseCase;
        }
    }

    /**
     * Returns DataTransferringUseCase, another input used only by PresenterProvider.create.
     */
    public static final class DataTransferProvider implements cg.a_2 {
        public final AppComponent component;

        public DataTransferProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            DataTransferringUseCase dataTransferringUseCase = component.dataTransferringUseCase();
            com.google.gson.internal.c_2.c(dataTransferringUseCase);
            return dataTransferringUseCase;
        }
    }

    /**
     * Returns EnvironmentRepository; its only consumer is ServiceProvider.create.
     */
    public static final class PreferenceProvider implements cg.a_2 {
        public final AppComponent component;

        public PreferenceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            EnvironmentRepository environmentRepository = component.environmentRepository();
            com.google.gson.internal.c_2.c(environmentRepository);
            return environmentRepository;
        }
    }

    /**
     * Returns a resource provider that feeds both ServiceProvider instances, once through
     * ProviderSwitch.of and once directly.
     */
    public static final class RequestInterceptorProvider implements cg.a_2 {
        public final AppComponent component;

        public RequestInterceptorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            // Fully qualified because the nested ResourceProvider class in this graph hides that
            // simple name.
            app.resources.ResourceProvider resourceProvider = component.resourceProvider();
            com.google.gson.internal.c_2.c(resourceProvider);
            return resourceProvider;
        }
    }

    /**
     * Returns DisabledSubscriptionFlag for the AlertHostPresenter factory.
     */
    public static final class CsrfProvider implements cg.a_2 {
        public final AppComponent component;

        public CsrfProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
            com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
            return disabledSubscriptionFlag;
        }
    }

    /**
     * Returns component.ioScheduler() for the AlertHostPresenter and ForcedUpdatePresenter
     * factories.
     */
    public static final class IoSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public IoSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            io.reactivex.n_2 ioScheduler = component.ioScheduler();
            com.google.gson.internal.c_2.c(ioScheduler);
            return ioScheduler;
        }
    }

    /**
     * Returns StolenStatusViewModel, one of the AlertHostPresenter factory's inputs.
     */
    public static final class EventBusProvider implements cg.a_2 {
        public final AppComponent component;

        public EventBusProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
            com.google.gson.internal.c_2.c(stolenStatusViewModel);
            return stolenStatusViewModel;
        }
    }

    /**
     * Unrelated to app.resources.ResourceProvider: this nested class returns AlarmStateStream for
     * the AlertHostPresenter factory.
     */
    public static final class ResourceProvider implements cg.a_2 {
        public final AppComponent component;

        public ResourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            AlarmStateStream alarmStateStream = component.alarmStateStream();
            com.google.gson.internal.c_2.c(alarmStateStream);
            return alarmStateStream;
        }
    }

    /**
     * Returns UpdateInProgressUseCase, the third input to RenvaVexComponentFactory.create.
     */
    public static final class ChangeNotifierProvider implements cg.a_2 {
        public final AppComponent component;

        public ChangeNotifierProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
            com.google.gson.internal.c_2.c(updateInProgressUseCase);
            return updateInProgressUseCase;
        }
    }

    /**
     * Returns RouterUpdateUseCase, the first input to RenvaVexComponentFactory.create.
     */
    public static final class RemoteConfigProvider implements cg.a_2 {
        public final AppComponent component;

        public RemoteConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
            com.google.gson.internal.c_2.c(routerUpdateUseCase);
            return routerUpdateUseCase;
        }
    }

    /**
     * Returns AppUpdateStateUseCase, the second input to RenvaVexComponentFactory.create.
     */
    public static final class ConfigProvider implements cg.a_2 {
        public final AppComponent component;

        public ConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
            com.google.gson.internal.c_2.c(appUpdateStateUseCase);
            return appUpdateStateUseCase;
        }
    }

    /**
     * Returns ConnectivityMonitor, the first argument to SecurityStatusPresenterFactory.
     */
    public static final class NavigationProvider implements cg.a_2 {
        public final AppComponent component;

        public NavigationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            ConnectivityMonitor connectivityMonitor = component.connectivityMonitor();
            com.google.gson.internal.c_2.c(connectivityMonitor);
            return connectivityMonitor;
        }
    }

    /**
     * Returns RemoteViewModel, the second argument to SecurityStatusPresenterFactory.
     */
    public static final class UserRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public UserRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RemoteViewModel remoteViewModel = component.remoteViewModel();
            com.google.gson.internal.c_2.c(remoteViewModel);
            return remoteViewModel;
        }
    }

    /**
     * Returns VehicleRepository, which the SecurityStatusPresenter, NotificationsProviderFactory
     * and PelteVoPresenter factories share.
     */
    public static final class VehicleRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            VehicleRepository vehicleRepository = component.vehicleRepository();
            com.google.gson.internal.c_2.c(vehicleRepository);
            return vehicleRepository;
        }
    }

    /**
     * Returns SecurityAlertTypes for SecurityStatusPresenterFactory only.
     */
    public static final class SecurityStatusProvider implements cg.a_2 {
        public final AppComponent component;

        public SecurityStatusProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            SecurityAlertTypes securityAlertTypes = component.securityAlertTypes();
            com.google.gson.internal.c_2.c(securityAlertTypes);
            return securityAlertTypes;
        }
    }

    /**
     * Yields the PelteVoFeatureUseCase.
     */
    public static final class ProfileProvider implements cg.a_2 {
        /**
         * Shared by the SecurityStatusPresenter and PelteVoPresenter2 factories.
         */
        public final AppComponent component;

        public ProfileProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PelteVoFeatureUseCase pelteVoFeatureUseCase = component.pelteVoFeatureUseCase();
            com.google.gson.internal.c_2.c(pelteVoFeatureUseCase);
            return pelteVoFeatureUseCase;
        }
    }

    /**
     * Returns SwitchVersionToggleUseCase for the same two factories as ProfileProvider.
     */
    public static final class CommandProvider implements cg.a_2 {
        public final AppComponent component;

        public CommandProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            SwitchVersionToggleUseCase switchVersionToggleUseCase = component.switchVersionToggleUseCase();
            com.google.gson.internal.c_2.c(switchVersionToggleUseCase);
            return switchVersionToggleUseCase;
        }
    }

    /**
     * Returns AnalyticsTracker, passed as the first argument to the PelteVoPresenter2,
     * WauaPresenter and PelteVoPresenter factories.
     */
    public static final class VehicleServiceProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            AnalyticsTracker analyticsTracker = component.analyticsTracker();
            com.google.gson.internal.c_2.c(analyticsTracker);
            return analyticsTracker;
        }
    }

    /**
     * Yields the PelteVoState.
     */
    public static final class LocationProvider implements cg.a_2 {
        /**
         * Consumed only by the PelteVoPresenter2 factory.
         */
        public final AppComponent component;

        public LocationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PelteVoState pelteVoState = component.pelteVoState();
            com.google.gson.internal.c_2.c(pelteVoState);
            return pelteVoState;
        }
    }

    /**
     * Yields the PelteVoInformationStore.
     */
    public static final class VehicleApiProvider implements cg.a_2 {
        /**
         * Passed to both PelteVo presenter factories.
         */
        public final AppComponent component;

        public VehicleApiProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PelteVoInformationStore pelteVoInformationStore = component.pelteVoInformationStore();
            com.google.gson.internal.c_2.c(pelteVoInformationStore);
            return pelteVoInformationStore;
        }
    }

    /**
     * Returns GuardianModuleLoader for the PelteVoPresenter2 factory only.
     */
    public static final class DeviceRegistryProvider implements cg.a_2 {
        public final AppComponent component;

        public DeviceRegistryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            GuardianModuleLoader guardianModuleLoader = component.guardianModuleLoader();
            com.google.gson.internal.c_2.c(guardianModuleLoader);
            return guardianModuleLoader;
        }
    }

    /**
     * Returns component.networkScheduler() for the two PelteVo presenter factories.
     */
    public static final class NetworkSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public NetworkSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            io.reactivex.n_2 networkScheduler = component.networkScheduler();
            com.google.gson.internal.c_2.c(networkScheduler);
            return networkScheduler;
        }
    }

    /**
     * Returns VehicleRefreshCompletableUseCase for WauaPresenterFactory.
     */
    public static final class TokenProvider implements cg.a_2 {
        public final AppComponent component;

        public TokenProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            VehicleRefreshCompletableUseCase vehicleRefreshCompletableUseCase = component.vehicleRefreshCompletableUseCase();
            com.google.gson.internal.c_2.c(vehicleRefreshCompletableUseCase);
            return vehicleRefreshCompletableUseCase;
        }
    }

    /**
     * Returns WauaStatusFlowUseCase for WauaPresenterFactory.
     */
    public static final class AuthProvider implements cg.a_2 {
        public final AppComponent component;

        public AuthProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            WauaStatusFlowUseCase wauaStatusFlowUseCase = component.wauaStatusFlowUseCase();
            com.google.gson.internal.c_2.c(wauaStatusFlowUseCase);
            return wauaStatusFlowUseCase;
        }
    }

    /**
     * Returns WauaVehicleUseCase for WauaPresenterFactory.
     */
    public static final class AccountProvider implements cg.a_2 {
        public final AppComponent component;

        public AccountProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            WauaVehicleUseCase wauaVehicleUseCase = component.wauaVehicleUseCase();
            com.google.gson.internal.c_2.c(wauaVehicleUseCase);
            return wauaVehicleUseCase;
        }
    }

    /**
     * Returns UserInfoRepository for NotificationsProviderFactory.
     */
    public static final class CacheProvider implements cg.a_2 {
        public final AppComponent component;

        public CacheProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            UserInfoRepository userInfoRepository = component.userInfoRepository();
            com.google.gson.internal.c_2.c(userInfoRepository);
            return userInfoRepository;
        }
    }

    /**
     * Returns PinRepository for NotificationsProviderFactory and PelteVoPresenterFactory.
     */
    public static final class FeatureFlagsProvider implements cg.a_2 {
        public final AppComponent component;

        public FeatureFlagsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PinRepository pinRepository = component.pinRepository();
            com.google.gson.internal.c_2.c(pinRepository);
            return pinRepository;
        }
    }

    /**
     * Returns WauaRepository for NotificationsProviderFactory.
     */
    public static final class AnalyticsProvider implements cg.a_2 {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            WauaRepository wauaRepository = component.wauaRepository();
            com.google.gson.internal.c_2.c(wauaRepository);
            return wauaRepository;
        }
    }

    /**
     * Returns RemoteServiceController for NotificationsProviderFactory.
     */
    public static final class SessionProvider implements cg.a_2 {
        public final AppComponent component;

        public SessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RemoteServiceController remoteServiceController = component.remoteServiceController();
            com.google.gson.internal.c_2.c(remoteServiceController);
            return remoteServiceController;
        }
    }

    /**
     * Returns LocaleProvider for NotificationsProviderFactory and the second ServiceProvider.
     */
    public static final class HfPreferencesProvider implements cg.a_2 {
        public final AppComponent component;

        public HfPreferencesProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            LocaleProvider localeProvider = component.localeProvider();
            com.google.gson.internal.c_2.c(localeProvider);
            return localeProvider;
        }
    }

    /**
     * Returns PinSource for WauaPresenterFactory.
     */
    public static final class SettingsProvider implements cg.a_2 {
        public final AppComponent component;

        public SettingsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PinSource pinSource = component.pinSource();
            com.google.gson.internal.c_2.c(pinSource);
            return pinSource;
        }
    }

    /**
     * Returns PinStatusUseCase for WauaPresenterFactory.
     */
    public static final class DeviceInfoProvider implements cg.a_2 {
        public final AppComponent component;

        public DeviceInfoProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PinStatusUseCase pinStatusUseCase = component.pinStatusUseCase();
            com.google.gson.internal.c_2.c(pinStatusUseCase);
            return pinStatusUseCase;
        }
    }

    /**
     * Returns DateFormatMonitor for PelteVoPresenterFactory only.
     */
    public static final class HfGroupProvider implements cg.a_2 {
        public final AppComponent component;

        public HfGroupProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            DateFormatMonitor dateFormatMonitor = component.dateFormatMonitor();
            com.google.gson.internal.c_2.c(dateFormatMonitor);
            return dateFormatMonitor;
        }
    }

    /**
     * Yields the PelteVoRepository.
     */
    public static final class VehicleDataProvider implements cg.a_2 {
        /**
         * Only the PelteVoPresenter factory uses it.
         */
        public final AppComponent component;

        public VehicleDataProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            PelteVoRepository pelteVoRepository = component.pelteVoRepository();
            com.google.gson.internal.c_2.c(pelteVoRepository);
            return pelteVoRepository;
        }
    }
}
