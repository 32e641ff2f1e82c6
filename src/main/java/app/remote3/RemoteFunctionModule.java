/*
 * Wires the remote-function presenters from one AppComponent. Each nested provider class keeps
 * only the component and, on every get call, fetches one dependency from it and returns it as
 * Object, storing no result. The constructor creates these providers, hands them to presenter
 * factories, wraps each factory with bg.a_2.a and stores most of them in public fields. Providers
 * held in fields reach more than one factory as the same object. Many class and field names do not
 * match what they yield, so the comments below name the type each one supplies.
 */
package app.remote3;

import app.callback.FeatureFactory;
import app.auth.DensityConverter;
import app.climate.ClimatePresenter;
import app.climate.usecase.ClimateSelectionUseCase;
import app.climate.usecase.HasActiveServicesUseCase;
import app.climate.usecase.InProgressUseCase;
import app.climate.usecase.VisibleClimatesUseCase;
import app.climate.analytics.ClimateTracker;
import app.climate3.ViewModelFactory;
import app.di5.ProviderFactory;
import app.di5.NotificationsModuleFactory;
import app.websocket.ApiServiceFactory;
import app.foh.climate.ActiveFohStatusUseCase;
import app.main2.ChargeProfileState;
import app.main2.PinSource;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAvailabilitySource;
import app.journeys.JourneysPresenterFactory;
import app.range.DependencyFactory;
import app.remote.VehicleInfoUseCase;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RemoteFunctionPresenter2;
import app.remote2.RemoteServiceController;
import app.remote2.RemoteServiceFactory;
import app.remote2.SelectedClimateManager;
import app.remote2.ServicePollDelay;
import app.repository.UseCaseFactory;
import app.settings.AppSettings;
import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import app.ui.ConnectivityMonitor;
import app.navigation.intents.ScreenNavigator;
import climate.CacStatusProvider;
import climate.ClimateTargetStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;
import feature.subscriptions.list.FeatureToggleServicesSource;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.cvp.ServiceFactory;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import routing.RouteResolver;
import app.di2.AppComponent;

public final class RemoteFunctionModule {
    /**
     * Built from ViewModelFactory, which takes seventeen inputs, including an ApiServiceFactory
     * built inside the call.
     */
    public cg.a_2<app.climate3.EccClimatePresenter> climatePresenterProvider;
    public cg.a_2<ClimateTabViewPresenter> climateTabViewPresenter;
    public cg.a_2<ClimatePresenter> climateTabPresenter;
    public cg.a_2<ClimateButtonPresenter> climateButtonPresenter;
    /**
     * Named for a lock button but built by NotificationsModuleFactory from appStateProvider alone,
     * apart from a numeric argument.
     */
    public cg.a_2<LockUnlockButtonPresenter> lockButtonPresenter;
    public cg.a_2<BeepFlashButtonPresenter> beepFlashButtonPresenter;
    public cg.a_2<com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter> beepFlashPresenterProvider;
    /**
     * Built by app.di.features.ServiceProvider from the VehicleRepository,
     * RemoteFunctionPresenter2, AnalyticsTracker and main-thread providers.
     */
    public cg.a_2<com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter> lockButtonPresenterProvider;
    /**
     * Holds a provider of VehicleTypeProvider.
     */
    public ApiClientProvider featureProvider;
    /**
     * Typed for RemotePresenter, but built by JourneysPresenterFactory in the constructor.
     */
    public cg.a_2<RemotePresenter> lockPresenterProvider;
    public cg.a_2<com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter> chargePresenterProvider;
    /**
     * Every provider created in this module is given this same component.
     */
    public final AppComponent component;
    /**
     * Holds a provider of ScreenNavigator, not of a vehicle cache.
     */
    public VehicleRepositoryProvider vehicleCacheProvider;
    /**
     * Holds the provider of the VehicleRepository itself.
     */
    public VehicleRepositoryFactory vehicleRepositoryProvider;
    /**
     * Holds a provider of ClimateTypeProvider, not of a clock.
     */
    public ErrorProvider clockProvider;
    /**
     * Built by DependencyFactory from the DensityConverter provider in appStateProvider.
     */
    public cg.a_2<ChargeButtonPresenter> chargeButtonPresenter;
    /**
     * Holds a provider of SelectedClimateManager.
     */
    public VehicleProvider serviceProvider;
    /**
     * Holds a provider of the component's mainThreadScheduler result, not of settings.
     */
    public MainThreadProvider settingsProvider;
    /**
     * Holds a provider of ActiveFohStatusUseCase, not of a session.
     */
    public ThemeProvider sessionProvider;
    /**
     * Assigned later than the other shared providers, just before the button factories that read
     * it.
     */
    public AccountProvider appStateProvider;
    /**
     * Holds a provider of AnalyticsTracker, not of an account.
     */
    public NetworkProvider accountProvider;

    /**
     * Order matters: each provider field must be assigned before the first factory that reads it,
     * because an unassigned field is still null when passed. The seven assigned at the top feed
     * several factories; appStateProvider and serviceProvider are assigned just before their first
     * use further down.
     */
    public RemoteFunctionModule(AppComponent component) {
        this.component = component;
        this.vehicleRepositoryProvider = new VehicleRepositoryFactory(component);
        this.vehicleCacheProvider = new VehicleRepositoryProvider(component);
        this.featureProvider = new ApiClientProvider(component);
        this.clockProvider = new ErrorProvider(component);
        this.settingsProvider = new MainThreadProvider(component);
        this.sessionProvider = new ThemeProvider(component);
        this.accountProvider = new NetworkProvider(component);

        // Takes fourteen providers: the seven shared fields and seven created only for this call.
        this.lockPresenterProvider = bg.a_2.a(new JourneysPresenterFactory(

                vehicleRepositoryProvider,
                new UserProvider(component), vehicleCacheProvider, new StatusProvider(component),
                new ClimateProvider(component), new ImageProvider(component),
                new TimerProvider(component), featureProvider, new SharedPrefsProvider(component),
                clockProvider, settingsProvider, sessionProvider,
                accountProvider, new ObserverProvider(component), 2));

        // app.di.features.ServiceProvider is written in full because the simple name
        // ServiceProvider here means the nested class that yields InProgressUseCase.
        this.lockButtonPresenterProvider = bg.a_2.a(
                new app.di.features.ServiceProvider(
                        vehicleRepositoryProvider, new RemoteStatusProvider(component),
                        accountProvider,
                        settingsProvider, 1));

        // Fed the RemoteFunctionPresenter provider, the shared AnalyticsTracker provider and the
        // main-thread provider.
        this.beepFlashPresenterProvider = bg.a_2.a(
                new ProviderFactory(
                        new CommandHistoryProvider(component), accountProvider,
                settingsProvider, 1));

        // One resource provider is shared by the presenter factory and its resource factory
        SchedulerProvider schedulerProvider = new SchedulerProvider(component);
        // ApiServiceFactory is built inline and kept in no field, so no other factory shares that
        // instance.
        this.climatePresenterProvider = bg.a_2.a(

                new ViewModelFactory(vehicleRepositoryProvider,
               new ProfileProvider(component),
                new SessionProvider(component),
                new ResponseProvider(component),
                new StorageProvider(component),
                new CarInfoProvider(component),
                new VehicleDataProvider(component), clockProvider,
                new ConfigProvider(component),
                new LocationProvider(component),
                new RxSchedulerProvider(component),
                settingsProvider,
                schedulerProvider,
                featureProvider,
                new ApiServiceFactory(schedulerProvider, 2),
                sessionProvider, new ResourceProvider(component)));

        // Fed the VehicleRepository, ServicePollDelay, ChargeProfileState, main-thread and
        // AppSettings providers; the last three are created only here.
        this.chargePresenterProvider = bg.a_2.a(
               new RemoteServiceFactory(vehicleRepositoryProvider,
                                new CommandProvider(component),
                                new RemoteFunctionProvider(component),
                        settingsProvider,
                        new AnalyticsProvider(component), 1));

        // Must stay above the four factories below; moved after them, they would receive null.
        this.appStateProvider = new AccountProvider(component);
        // The next four factories all start from the same appStateProvider, which yields the
        // DensityConverter.
        this.lockButtonPresenter = bg.a_2.a(
                new NotificationsModuleFactory(appStateProvider, 5));

        // Fed both the DensityConverter provider and the ScreenNavigator provider held in
        // vehicleCacheProvider.
        this.beepFlashButtonPresenter = bg.a_2.a(
                new ServiceFactory(appStateProvider, vehicleCacheProvider, 3));

        // This ServiceFactory is app.remote2's class, written out in full because the simple name
        // already refers to the imported com.prireto.jaguar.api.cvp class used just above and below.
        this.climateButtonPresenter = bg.a_2.a(
                new app.remote2.ServiceFactory(appStateProvider, 1));

        // DependencyFactory comes from app.range and gets only the DensityConverter provider.
        this.chargeButtonPresenter = bg.a_2.a(
                new DependencyFactory(appStateProvider, 2));

        // Assigned before the two climate tab factories, which both read it and so share one
        // provider object.
        this.serviceProvider = new VehicleProvider(component);
        // Same imported ServiceFactory class as for beepFlashButtonPresenter, here fed the
        // SelectedClimateManager and main-thread providers instead.
        this.climateTabPresenter = bg.a_2.a(
                new ServiceFactory(serviceProvider, settingsProvider, 4));

        // ServiceProvider inside this call is the nested class yielding InProgressUseCase, not the
        // app.di.features class used for lockButtonPresenterProvider.
        this.climateTabViewPresenter = bg.a_2.a(
                new FeatureFactory(new ClockProvider(component), serviceProvider,
                           new ServiceProvider(component),
                        settingsProvider, 1));

        // Fed the RouteResolver provider and the shared main-thread provider.
        bg.a_2.a(
                new UseCaseFactory(new SettingsProvider(component), settingsProvider, 3));
    }

    /**
     * Yields the component's RouteResolver; only the UseCaseFactory at the end of the constructor
     * receives one.
     */
    public static final class SettingsProvider implements cg.a_2 {
        public final AppComponent component;

        public SettingsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RouteResolver result = component.routeResolver();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }

    /**
     * Inside this module the simple name ServiceProvider means this class, which yields
     * InProgressUseCase for the climate tab view's FeatureFactory.
     */
    public static final class ServiceProvider implements cg.a_2 {
    
        public final AppComponent component;
    
        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InProgressUseCase result = component.inProgressUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields VisibleClimatesUseCase, not a clock, and is created only as the first input of the
     * climate tab view's FeatureFactory.
     */
    public static final class ClockProvider implements cg.a_2 {
        public final AppComponent component;

        public ClockProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VisibleClimatesUseCase result = component.visibleClimatesUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }

    /**
     * Yields the SelectedClimateManager and is held in serviceProvider for both climate tab
     * factories.
     */
    public static final class VehicleProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SelectedClimateManager result = component.selectedClimateManager();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }


    /**
     * Supplies the DensityConverter and is held in appStateProvider for the four button
     * presenter factories.
     */
    public static final class AccountProvider implements cg.a_2 {
        public final AppComponent component;

        public AccountProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DensityConverter result = component.densityConverter();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Despite its name, this supplies AppSettings to the RemoteServiceFactory: the restart-charging
     * toggle of the feature toggles, whose analytics setter stores that same toggle.
     */
    public static final class AnalyticsProvider implements cg.a_2 {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The method reference calls vehicleStreams once, when get runs, and binds that
            // object; each use of the returned AppSettings then calls observeRestartCharging on
            // it. A null from vehicleStreams would throw here, at get time.
            AppSettings result = component.vehicleStreams()::observeRestartCharging;
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ChargeProfileState and is created only for the charge presenter's
     * RemoteServiceFactory.
     */
    public static final class RemoteFunctionProvider implements cg.a_2 {
        public final AppComponent component;

        public RemoteFunctionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ChargeProfileState result = component.chargeProfileState();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ServicePollDelay, also consumed only by the charge presenter's
     * RemoteServiceFactory.
     */
    public static final class CommandProvider implements cg.a_2 {
        public final AppComponent component;

        public CommandProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ServicePollDelay result = component.servicePollDelay();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the CacStatusProvider, not resources, as the last input of the ViewModelFactory;
     * since this nested class takes the simple name, SchedulerProvider writes the resources type
     * with its package.
     */
    public static final class ResourceProvider implements cg.a_2 {
        public final AppComponent component;

        public ResourceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CacStatusProvider result = component.cacStatusProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the component's app.resources.ResourceProvider; its single instance, held in the
     * local schedulerProvider, goes both to the ViewModelFactory and to the ApiServiceFactory
     * built inside that call.
     */
    public static final class SchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public SchedulerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.resources.ResourceProvider result = component.resourceProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Supplies the component's scheduler result to the ViewModelFactory, apart from the
     * main-thread provider held in settingsProvider.
     */
    public static final class RxSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public RxSchedulerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            io.reactivex.n_2 result = component.scheduler();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields HasActiveServicesUseCase, not a location, for the ViewModelFactory.
     */
    public static final class LocationProvider implements cg.a_2 {
        public final AppComponent component;

        public LocationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            HasActiveServicesUseCase result = component.hasActiveServicesUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ClimateTracker, not configuration, for the ViewModelFactory.
     */
    public static final class ConfigProvider implements cg.a_2 {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ClimateTracker result = component.climateTracker();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the VehicleAvailabilitySource for the ViewModelFactory.
     */
    public static final class VehicleDataProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleDataProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleAvailabilitySource result = component.vehicleAvailabilitySource();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the TransportModeUseCase for the ViewModelFactory.
     */
    public static final class CarInfoProvider implements cg.a_2 {
        public final AppComponent component;

        public CarInfoProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            TransportModeUseCase result = component.transportModeUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the UserInfoRepository, not storage, for the ViewModelFactory.
     */
    public static final class StorageProvider implements cg.a_2 {
        public final AppComponent component;

        public StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UserInfoRepository result = component.userInfoRepository();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ClimateTargetStatusProvider for the ViewModelFactory.
     */
    public static final class ResponseProvider implements cg.a_2 {
        public final AppComponent component;

        public ResponseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ClimateTargetStatusProvider result = component.climateTargetStatusProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the TemperatureProvider for the ViewModelFactory; the field named sessionProvider
     * holds a ThemeProvider instead.
     */
    public static final class SessionProvider implements cg.a_2 {
        public final AppComponent component;

        public SessionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            TemperatureProvider result = component.temperatureProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the RemoteEngineService, the second input of the ViewModelFactory.
     */
    public static final class ProfileProvider implements cg.a_2 {
        public final AppComponent component;

        public ProfileProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RemoteEngineService result = component.remoteEngineService();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the RemoteFunctionPresenter and feeds only the ProviderFactory behind
     * beepFlashPresenterProvider.
     */
    public static final class CommandHistoryProvider implements cg.a_2 {
        public final AppComponent component;

        public CommandHistoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {

            RemoteFunctionPresenter result = component.remoteFunctionPresenter();
            com.google.gson.internal.c_2.c(result);
            return result;
        }
    }
    /**
     * Yields RemoteFunctionPresenter2 and feeds only the app.di.features.ServiceProvider behind
     * lockButtonPresenterProvider.
     */
    public static final class RemoteStatusProvider implements cg.a_2 {
        public final AppComponent component;

        public RemoteStatusProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {

            RemoteFunctionPresenter2 result = component.remoteFunctionPresenter2();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the Scheduler from observeScheduler and is the last provider given to the
     * JourneysPresenterFactory.
     */
    public static final class ObserverProvider implements cg.a_2 {
        public final AppComponent component;

        public ObserverProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            io.reactivex.Scheduler result = component.observeScheduler();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the AnalyticsTracker and is held in accountProvider, so the Journeys,
     * app.di.features.ServiceProvider and ProviderFactory factories share it.
     */
    public static final class NetworkProvider implements cg.a_2 {
        public final AppComponent component;

        public NetworkProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            AnalyticsTracker result = component.analyticsTracker();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields ActiveFohStatusUseCase and is held in sessionProvider, shared by the
     * JourneysPresenterFactory and the ViewModelFactory.
     */
    public static final class ThemeProvider implements cg.a_2 {
        public final AppComponent component;

        public ThemeProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            ActiveFohStatusUseCase result = component.activeFohStatusUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the mainThreadScheduler result and is held in settingsProvider, which is passed to
     * eight of the constructor's factories, more than any other provider.
     */
    public static final class MainThreadProvider implements cg.a_2 {
        public final AppComponent component;

        public MainThreadProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            io.reactivex.android.schedulers.b_2 result = component.mainThreadScheduler();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ClimateTypeProvider and is held in clockProvider for the JourneysPresenterFactory
     * and the ViewModelFactory.
     */
    public static final class ErrorProvider implements cg.a_2 {
        public final AppComponent component;

        public ErrorProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            ClimateTypeProvider result = component.climateTypeProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the PinSource, not shared preferences, and is consumed only by the
     * JourneysPresenterFactory.
     */
    public static final class SharedPrefsProvider implements cg.a_2 {
        public final AppComponent component;

        public SharedPrefsProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            PinSource result = component.pinSource();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the VehicleTypeProvider and is held in featureProvider, shared by the
     * JourneysPresenterFactory and the ViewModelFactory.
     */
    public static final class ApiClientProvider implements cg.a_2 {
        public final AppComponent component;

        public ApiClientProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            VehicleTypeProvider result = component.vehicleTypeProvider();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the FeatureToggleServicesSource, not a timer, for the JourneysPresenterFactory.
     */
    public static final class TimerProvider implements cg.a_2 {
        public final AppComponent component;

        public TimerProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            FeatureToggleServicesSource result = component.featureToggleServicesSource();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the VehicleInfoUseCase, not images, for the JourneysPresenterFactory.
     */
    public static final class ImageProvider implements cg.a_2 {
        public final AppComponent component;

        public ImageProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            VehicleInfoUseCase result = component.vehicleInfoUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ConnectivityMonitor, not climate data, for the JourneysPresenterFactory.
     */
    public static final class ClimateProvider implements cg.a_2 {
        public final AppComponent component;

        public ClimateProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            ConnectivityMonitor result = component.connectivityMonitor();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ClimateSelectionUseCase for the JourneysPresenterFactory.
     */
    public static final class StatusProvider implements cg.a_2 {
        public final AppComponent component;

        public StatusProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            ClimateSelectionUseCase result = component.climateSelectionUseCase();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the ScreenNavigator, not a repository; held in vehicleCacheProvider, it goes to the
     * JourneysPresenterFactory and the beep-flash button's ServiceFactory.
     */
    public static final class VehicleRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleRepositoryProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            ScreenNavigator result = component.screenNavigator();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the RemoteServiceController, the second input of the JourneysPresenterFactory.
     */
    public static final class UserProvider implements cg.a_2 {
        public final AppComponent component;

        public UserProvider(AppComponent component) {

            this.component = component;
        }

        @Override
        public final Object get() {

            RemoteServiceController result = component.remoteServiceController();
            com.google.gson.internal.c_2.c(result);
            return result;
        }

    }
    /**
     * Yields the VehicleRepository itself and is held in vehicleRepositoryProvider, the first
     * input of the Journeys, app.di.features.ServiceProvider, ViewModelFactory and
     * RemoteServiceFactory factories.
     */
    public static final class VehicleRepositoryFactory implements cg.a_2 {

        public final AppComponent component;

        public VehicleRepositoryFactory(AppComponent component) {

            this.component = component;
        }
        @Override
        public final Object get() {

            VehicleRepository result = component.vehicleRepository();
            com.google.gson.internal.c_2.c(result);
            return result;
        }
    }

         
}
