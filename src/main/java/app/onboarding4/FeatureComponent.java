/*
 * Wires the feature's six presenter providers from dependencies exposed by an AppComponent. The
 * constructor creates small nested provider objects, each of which holds the component and fetches
 * one dependency from it when get() is called. It passes them, sometimes nested several factories
 * deep, into presenter factories wrapped by SingletonProvider.create. Providers needed by more
 * than one presenter are kept in fields and reused, and single-use ones are created inline or as
 * locals. Construction order matters because later factory calls read fields assigned by earlier
 * statements.
 */
package app.onboarding4;

import accounts.ServiceFactory;
import alarm4.AlarmStateStream;
import analytics.AnalyticsTracker;
import androidx.navigation.s_2;
import app.adts.PresenterProvider;
import app.cac3.CacFactory;
import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent;
import app.di5.NotificationsModuleFactory;
import app.environment.EnvironmentRepository;
import app.expiry.DisabledSubscriptionFlag;
import app.factories.RealNameUseCaseFactory;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ServiceProvider;
import app.more.ProviderSwitch;
import app.navigation.intents.ScreenNavigator;
import app.presenter.PresenterFactory;
import app.renvavex.RenvaVexComponentFactory;
import app.shake.ShakePresenter;
import app.stolen.StolenStatusViewModel;
import app.toggle.VehicleStreams;
import app.ui.ConnectivityMonitor;
import app.ui.SensorGate;
import app.websocket.ApiServiceFactory;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyServiceFactory;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import feature.update.ForcedUpdatePresenter;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import inject.SingletonProvider;
import providers.Provider;
import app.vehicle.personalisation.ProviderFactory;
import storage.RnrStatusStore;

/**
 * Builds the presenter providers of this feature from the dependencies exposed by the app component.
 */
public final class FeatureComponent {
    /**
     * Shared by every nested provider created in the constructor; each one stores this same
     * reference and calls back into it on get().
     */
    public final AppComponent appComponent;
    public AndroidSchedulerProvider androidSchedulerProvider;
    public Provider<ShakePresenter> shakePresenterProvider;
    public ViewModelProvider viewModelProvider;
    public PrivacyPolicyProvider privacyPolicyProvider;
    public RouteProvider routeProvider;
    public ApiServiceFactory apiServiceFactory;
    public NavigatorProvider navigatorProvider;
    public DataTransferProvider dataTransferProvider;
    public DeviceProvider deviceProvider;
    public Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;
    public ObservableProvider observableProvider;
    public Provider<AlertHostPresenter> alertHostPresenterProvider;
    public Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;
    public Provider<TripPresenter> tripPresenterProvider;
    public Provider<RealNameRegistrationPresenter> realNameRegistrationPresenterProvider;

    /**
     * The commonUtils argument is used only once, as the first argument of RealNameUseCaseFactory
     * for the real-name presenter; every other dependency comes from appComponent.
     */
    public FeatureComponent(s_2 commonUtils, AppComponent appComponent) {
        this.appComponent = appComponent;
        
        // Created first because all six presenter factories below take this scheduler provider;
        // reading the field before this assignment would pass null.
        androidSchedulerProvider = new AndroidSchedulerProvider(appComponent);
        // This ProviderFactory is the imported app.vehicle.personalisation one; the two later
        // calls name the app.di5 and app.vehicle.streams versions in full. EntryPointProvider
        // yields a SensorGate and ResourceProvider yields VehicleStreams, whatever their names
        // suggest.
        shakePresenterProvider = SingletonProvider.create(ProviderFactory.create(new EntryPointProvider(appComponent), new ResourceProvider(appComponent), androidSchedulerProvider));
        
        // Kept in a field because the privacy policy, alert host, trip and real-name presenter
        // factories all receive this ScreenNavigator provider.
        viewModelProvider = new ViewModelProvider(appComponent);
        privacyPolicyProvider = new PrivacyPolicyProvider(appComponent);
        routeProvider = new RouteProvider(appComponent);
        // Must follow the privacyPolicyProvider assignment, since the same repository provider is
        // handed here and twice more in the privacy policy chain below.
        apiServiceFactory = ApiServiceFactory.create(privacyPolicyProvider);
        navigatorProvider = new NavigatorProvider(appComponent);
        dataTransferProvider = new DataTransferProvider(appComponent);
        deviceProvider = new DeviceProvider(appComponent);
        // The privacy policy presenter gets the navigator, a PresenterProvider built from the
        // repository, the due use case, the API factory, the consent use case, data transfer and a
        // CacFactory, then the main-thread scheduler. Inside CacFactory, ServiceProvider takes
        // DeviceProvider, which returns an EnvironmentRepository, and a ProviderSwitch around
        // ProfileProvider, which returns an app.resources.ResourceProvider.
        privacyPolicyPresenterProvider = SingletonProvider.create(app.di5.ProviderFactory.create(viewModelProvider, PresenterProvider.create(privacyPolicyProvider, routeProvider, apiServiceFactory, navigatorProvider, dataTransferProvider, CacFactory.create(privacyPolicyProvider, ServiceProvider.create(deviceProvider, ProviderSwitch.of(new ProfileProvider(appComponent))))), androidSchedulerProvider));
        

        // These three are locals because only the alert host factory uses them: CacheProvider
        // yields a DisabledSubscriptionFlag, SessionProvider a StolenStatusViewModel and
        // VehicleProvider an AlarmStateStream.
        CacheProvider cacheProvider = new CacheProvider(appComponent);
        SessionProvider sessionProvider = new SessionProvider(appComponent);
        VehicleProvider vehicleProvider = new VehicleProvider(appComponent);
        // The IO scheduler provider goes in a field because both the alert host and forced update
        // factories take it after the main-thread scheduler.
        observableProvider = new ObservableProvider(appComponent);
        alertHostPresenterProvider = SingletonProvider.create(PresenterFactory.create(cacheProvider, sessionProvider, vehicleProvider, viewModelProvider, androidSchedulerProvider, observableProvider));

        // RenvaVexComponentFactory builds the forced update presenter from three update use cases:
        // RouterUpdateUseCase from NetworkProvider, AppUpdateStateUseCase from
        // SubscriptionProvider and UpdateInProgressUseCase from FeatureFlagProvider. Both
        // schedulers follow them.
        forcedUpdatePresenterProvider = SingletonProvider.create(RenvaVexComponentFactory.create(new NetworkProvider(appComponent), new SubscriptionProvider(appComponent), new FeatureFlagProvider(appComponent), androidSchedulerProvider, observableProvider));
        // The trip presenter factory is ServiceFactory from the accounts package; the constant 3
        // is passed as its last argument after the navigator, scheduler and connectivity monitor
        // providers.
        tripPresenterProvider = SingletonProvider.create(new ServiceFactory(viewModelProvider, androidSchedulerProvider, new ConnectivityProvider(appComponent), 3));

        // One SettingsProvider, yielding an RnrStatusStore, is shared by the
        // NotificationsModuleFactory and the streams ProviderFactory nested in the real-name use
        // case factory.
        SettingsProvider settingsProvider = new SettingsProvider(appComponent);
        // The navigator, use case factory, scheduler and analytics providers sit in the same
        // positions as the router, realNameRegistrationInteractor, uiScheduler and analytics
        // parameters of RealNameRegistrationPresenter's constructor, followed by the constant 1.
        realNameRegistrationPresenterProvider = SingletonProvider.create(new PrivacyServiceFactory(viewModelProvider, new RealNameUseCaseFactory(commonUtils, new NotificationsModuleFactory(settingsProvider, 11), new app.vehicle.streams.ProviderFactory(settingsProvider, 7)), androidSchedulerProvider, new AnalyticsProvider(appComponent), 1));
    }

    /**
     * Every nested provider has this shape: it keeps the component and runs one accessor on each
     * get(), so nothing is fetched when the provider is created. The fetched value is passed to
     * c_2.c before it is returned. This one supplies androidScheduler().
     */
    public static final class AndroidSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public AndroidSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.android.schedulers.b_2 instance = this.component.androidScheduler();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies analyticsTracker(); only the real-name presenter factory receives it.
     */
    public static final class AnalyticsProvider implements cg.a_2 {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AnalyticsTracker instance = this.component.analyticsTracker();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies connectivityMonitor(); used only by the trip presenter factory.
     */
    public static final class ConnectivityProvider implements cg.a_2 {
        public final AppComponent component;

        public ConnectivityProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ConnectivityMonitor instance = this.component.connectivityMonitor();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies disabledSubscriptionFlag(), not a cache; it is the first argument of the alert host
     * factory.
     */
    public static final class CacheProvider implements cg.a_2 {
        public final AppComponent component;

        public CacheProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DisabledSubscriptionFlag instance = this.component.disabledSubscriptionFlag();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies dataTransferringUseCase() to the privacy policy PresenterProvider.
     */
    public static final class DataTransferProvider implements cg.a_2 {
        public final AppComponent component;

        public DataTransferProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DataTransferringUseCase instance = this.component.dataTransferringUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies environmentRepository(), which reaches the privacy policy presenter through
     * ServiceProvider and CacFactory.
     */
    public static final class DeviceProvider implements cg.a_2 {
        public final AppComponent component;

        public DeviceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            EnvironmentRepository instance = this.component.environmentRepository();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies sensorGate(); it is the first argument of the shake presenter factory.
     */
    public static final class EntryPointProvider implements cg.a_2 {
        public final AppComponent component;

        public EntryPointProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            SensorGate instance = this.component.sensorGate();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies updateInProgressUseCase(); only the forced update factory uses it.
     */
    public static final class FeatureFlagProvider implements cg.a_2 {
        public final AppComponent component;

        public FeatureFlagProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UpdateInProgressUseCase instance = this.component.updateInProgressUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies privacyConsentUseCase(), not a navigator; the navigator comes from
     * ViewModelProvider.
     */
    public static final class NavigatorProvider implements cg.a_2 {
        public final AppComponent component;

        public NavigatorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyConsentUseCase instance = this.component.privacyConsentUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies routerUpdateUseCase(), the first forced update dependency.
     */
    public static final class NetworkProvider implements cg.a_2 {
        public final AppComponent component;

        public NetworkProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            RouterUpdateUseCase instance = this.component.routerUpdateUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies ioScheduler(), the second scheduler given to the alert host and forced update
     * factories.
     */
    public static final class ObservableProvider implements cg.a_2 {
        public final AppComponent component;

        public ObservableProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.n_2 instance = this.component.ioScheduler();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies privacyPolicyRepository(); one instance of this provider feeds ApiServiceFactory,
     * PresenterProvider and CacFactory.
     */
    public static final class PrivacyPolicyProvider implements cg.a_2 {
        public final AppComponent component;

        public PrivacyPolicyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyPolicyRepository instance = this.component.privacyPolicyRepository();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies appComponent.resourceProvider(), typed as app.resources.ResourceProvider, which is
     * a different type from the nested ResourceProvider class below.
     */
    public static final class ProfileProvider implements cg.a_2 {
        public final AppComponent component;

        public ProfileProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            app.resources.ResourceProvider instance = this.component.resourceProvider();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies vehicleStreams(); because this class takes the short name,
     * app.resources.ResourceProvider must be written in full in this file.
     */
    public static final class ResourceProvider implements cg.a_2 {
        public final AppComponent component;

        public ResourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            VehicleStreams instance = this.component.vehicleStreams();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies privacyPolicyDueUseCase(), the second argument of PresenterProvider.
     */
    public static final class RouteProvider implements cg.a_2 {
        public final AppComponent component;

        public RouteProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PrivacyPolicyDueUseCase instance = this.component.privacyPolicyDueUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies stolenStatusViewModel() to the alert host factory.
     */
    public static final class SessionProvider implements cg.a_2 {
        public final AppComponent component;

        public SessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StolenStatusViewModel instance = this.component.stolenStatusViewModel();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies rnrStatusStore() for the real-name use case chain.
     */
    public static final class SettingsProvider implements cg.a_2 {
        public final AppComponent component;

        public SettingsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            RnrStatusStore instance = this.component.rnrStatusStore();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies appUpdateStateUseCase(), the second forced update dependency.
     */
    public static final class SubscriptionProvider implements cg.a_2 {
        public final AppComponent component;

        public SubscriptionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AppUpdateStateUseCase instance = this.component.appUpdateStateUseCase();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies alarmStateStream(), the third alert host dependency.
     */
    public static final class VehicleProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AlarmStateStream instance = this.component.alarmStateStream();
            c_2.c(instance);
            return instance;
        }
    }

    /**
     * Supplies screenNavigator(), the navigator shared by four presenter factories.
     */
    public static final class ViewModelProvider implements cg.a_2 {
        public final AppComponent component;

        public ViewModelProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ScreenNavigator instance = this.component.screenNavigator();
            c_2.c(instance);
            return instance;
        }
    }
}
