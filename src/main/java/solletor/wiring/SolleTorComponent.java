/*
 * Builds a set of presenter providers from one AppComponent. Each nested provider class keeps the
 * component and, on every get(), fetches one object through a single accessor, passes it to c_2.c
 * and returns it as Object. The constructor composes these providers into factories, wraps several
 * factories with SingletonProvider.create, and assigns every field. Its steps must keep their
 * order, because two fields are assigned inline inside factory calls and read by later factories.
 */
package solletor.wiring;

import analytics.AnalyticsTracker;
import app.cac3.CacFactory;
import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import peltevo.PelteVoPresenterFactory;
import app.websocket.ApiServiceFactory;
import app.more.ProviderSwitch;
import app.navigation.intents.ScreenNavigator;
import app.presenter.PresenterFactory;
import app.biometrics3.PinRepository;
import app.remote2.ProvisioningRemoteService;
import app.renvavex.RenvaVexRepository;
import inappupdate.UpdateInProgressUseCase;
import app.renvavex.RenvaVexComponentFactory;
import app.toggle.VehicleStreams;
import app.di.feature.PrivacyPolicyPresenter;
import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.LocaleProvider;
import app.ui.SensorGate;
import servicemode.KeyLearnDialogUseCase;
import app.vehicle.personalisation.PersonalisationPresenter;
import app.vehicle.personalisation.PresenterProvider;
import app.vehicle.personalisation.ProviderFactory;
import app.shake.ShakePresenter;
import app.vehicle.streams.VehicleStateStream;
import app.brironix.BriroNixRepository;
import feature.update.ForcedUpdatePresenter;
import alarm4.AlarmStateStream;
import inject.SingletonProvider;
import telberio.TelbeRioEvents;
import telberio.ToggleViewModelFactory;
import app.stolen.StolenStatusViewModel;
import app.main2.ServiceProvider;
import providers.Provider;

import app.remote.VehicleInfoUseCase;
import provisioning.VehicleStatusUseCase;


import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceModeTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.TransportModeTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class SolleTorComponent {
    /**
     * This is the AppComponent every nested provider reads from; appComponent holds the same
     * reference.
     */
    public final AppComponent component;
    /** The same component, under the name the views read. */
    public final AppComponent appComponent;
    /**
     * Built from the SensorGateProvider in app.feature, not the nested SensorGateProvider of this
     * class, together with vehicle streams and the main scheduler.
     */
    public Provider<ShakePresenter> presenterProvider;
    /**
     * Assigned inline while the static PresenterFactory.create call is built, then reused by the
     * RenvaVex factory and the PersonalisationPresenter provider. A reader placed before that step
     * would receive null.
     */
    public BackgroundSchedulerProvider backgroundSchedulerProvider;
    /**
     * Read by the PrivacyPolicyPresenter factory, the AlertHostPresenter factory, the PelteVo and
     * ToggleViewModel factories, and the PersonalisationPresenter provider. The
     * WakeUpTimerPresenter factory does not read it.
     */
    public SettingsUseCaseProvider settingsUseCaseProvider;
    /**
     * Feeds three consumers: the ApiServiceFactory below, the CacFactory and the
     * app.adts.PresenterProvider. It must be assigned before all of them.
     */
    public PrivacyPolicyRepositoryProvider privacyPolicyProvider;
    public VehicleStatusUseCaseProvider vehicleStatusProvider;
    /**
     * Built from privacyPolicyProvider and passed as the third argument of
     * app.adts.PresenterProvider.create.
     */
    public ApiServiceFactory privacyPolicyUseCase;
    public VehicleInfoUseCaseProvider vehicleInfoProvider;
    public DataTransferringUseCaseProvider dataTransferUseCaseProvider;
    /**
     * Passed only to the ServiceProvider.create call inside the CacFactory.
     */
    public SettingsNavigationUseCaseProvider serviceRepositoryProvider;
    /**
     * Within the constructor, only the PersonalisationPresenter provider reads this stream.
     */
    public VehicleStateStreamProvider vehicleProvider;
    /**
     * Shared by the three toggle factories and the PersonalisationPresenter provider.
     */
    public VehicleRepositoryProvider vehicleRepositoryProvider;
    public AnalyticsTrackerProvider solleTorProvider;
    public ProfileRepositoryProvider profileProvider;
    /**
     * Given to all three toggle factories.
     */
    public ServiceModeRepositoryProvider serviceProvider;
    /**
     * Holds the ServiceProvider (case 5: the date-time formatter) built further down. The
     * ServiceProvider.create result passed into CacFactory is a separate instance and is not
     * stored here.
     */
    public ServiceProvider provisionProvider;
    /**
     * Given to the PelteVo and ToggleViewModel factories only.
     */
    public UserRepositoryProvider userProvider;
    /**
     * Assigned inside the first factory call of the constructor, so every later reader sees it
     * set. Moving that assignment below any reader would pass null to that reader.
     */
    public MainSchedulerProvider mainScheduler;
    /**
     * Read by the PelteVo and ToggleViewModel factories.
     */
    public IoSchedulerProvider ioScheduler;
    /**
     * Built by PelteVoPresenterFactory, not by a service mode presenter factory.
     */
    public Provider<ServiceModeTogglePresenter> powerToggleProvider;

    /**
     * Built from the same nine arguments, in the same order, as powerToggleProvider, without the
     * trailing 1.
     */
    public Provider<TransportModeTogglePresenter> transportToggleProvider;
    /**
     * Provides the WakeUpTimerPresenter. Its factory takes the BriroNix repository and an
     * HfDataProvider in place of the profile, user and ScreenNavigator providers.
     */
    public Provider<WakeUpTimerPresenter> serviceToggleProvider;
    /**
     * Provides the PersonalisationPresenter. Its factory is given a trailing 0, where two toggle
     * factories are given 1.
     */
    public Provider<PersonalisationPresenter> solleTorPresenterProvider;
    public Provider<PrivacyPolicyPresenter> toggleUseCaseProvider;
    /**
     * Provides the AlertHostPresenter from the PresenterFactory built with six providers.
     */
    public Provider<AlertHostPresenter> alertPresenterProvider;
    /**
     * Provides the ForcedUpdatePresenter through the RenvaVexComponentFactory.
     */
    public Provider<ForcedUpdatePresenter> settingsProvider;

    /**
     * The constructor passes provider objects to the factories and never calls get() on any
     * provider itself. Any field passed before it is assigned would reach the factory as null.
     */
    public SolleTorComponent(final AppComponent component) {
        this.component = component;
        this.appComponent = component;
        presenterProvider = SingletonProvider.create(
                ProviderFactory.create(
                        new app.feature.SensorGateProvider(component),
                        new VehicleStreamsProvider(component),
                        mainScheduler = new MainSchedulerProvider(component)
                )
        );

        settingsUseCaseProvider = new SettingsUseCaseProvider(component);

        privacyPolicyProvider = new PrivacyPolicyRepositoryProvider(component);
        vehicleStatusProvider = new VehicleStatusUseCaseProvider(component);
        // Reads privacyPolicyProvider, so this line must stay below that assignment.
        privacyPolicyUseCase = ApiServiceFactory.create(privacyPolicyProvider);

        vehicleInfoProvider = new VehicleInfoUseCaseProvider(component);
        dataTransferUseCaseProvider = new DataTransferringUseCaseProvider(component);

        serviceRepositoryProvider = new SettingsNavigationUseCaseProvider(component);
        // The portal link builder in the CacFactory wiring below takes the ResourceProvider, not
        // this stream.
        vehicleProvider = new VehicleStateStreamProvider(component);

        // This ServiceProvider is reachable only through the CacFactory. The three toggle
        // presenters below share a different one.
        CacFactory factory = CacFactory.create(privacyPolicyProvider,
                ServiceProvider.create(serviceRepositoryProvider, ProviderSwitch.of(new ResourceProviderProvider(component))));
        // This local shadows the field of the same name. From here on, presenterProvider means
        // this app.adts instance, so the toggle use case below receives it and not the
        // ShakePresenter singleton. The field is reachable only as this.presenterProvider.
        app.adts.PresenterProvider presenterProvider =
                app.adts.PresenterProvider.create(
                        privacyPolicyProvider,
                        new app.di3.PrivacyPolicyDueUseCaseProvider(component),
                        privacyPolicyUseCase,
                        new peltevo.settings.consumers.PolicyProvider(component),
                        dataTransferUseCaseProvider,
                        factory
                );

        // mainScheduler here was set in the first step, and settingsUseCaseProvider supplies the
        // ScreenNavigator.
        toggleUseCaseProvider = SingletonProvider.create(
                app.di5.ProviderFactory.create(
                        settingsUseCaseProvider,
                        presenterProvider,
                        mainScheduler)
        );

        // The last argument creates backgroundSchedulerProvider, so this call is where that field
        // first becomes non-null. The other three new providers return the
        // DisabledSubscriptionFlag, the StolenStatusViewModel and the AlarmStateStream
        // respectively.
        PresenterFactory presenterFactory = PresenterFactory.create(
                new ScreenNavigatorProvider(component),
                new PasscodeHelperProvider(component),
                new FeatureFlagsRepositoryProvider(component),
                settingsUseCaseProvider,
                mainScheduler,
                backgroundSchedulerProvider = new BackgroundSchedulerProvider(component)
        );

        // The local presenterFactory is used only here. The PresenterFactory later built with new
        // for the wake-up timer is a separate object.
        alertPresenterProvider = SingletonProvider.create(presenterFactory);

        // Reuses mainScheduler and backgroundSchedulerProvider, so this step must come after the
        // PresenterFactory step that creates the latter.
        RenvaVexComponentFactory renvaVexComponentFactory =
                RenvaVexComponentFactory.create(
                        new app.di3.RouterUpdateUseCaseProvider(component),
                        new app.di3.AppUpdateStateUseCaseProvider(component),
                        new VehicleContextRepositoryProvider(component),
                        mainScheduler,
                        backgroundSchedulerProvider
                );

        settingsProvider = SingletonProvider.create(renvaVexComponentFactory);


        // These six assignments must stay ahead of the three toggle factories that read them.
        vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
        solleTorProvider = new AnalyticsTrackerProvider(component);
        profileProvider = new ProfileRepositoryProvider(component);
        serviceProvider = new ServiceModeRepositoryProvider(component);
        // Takes its own ResourceProviderProvider, separate from the one wrapped by
        // ProviderSwitch.of above; both read the same component.
        provisionProvider = new ServiceProvider(new ResourceProviderProvider(component), new LocaleProviderProvider(component), 5);
        userProvider = new UserRepositoryProvider(component);
        ioScheduler = new IoSchedulerProvider(component);
        // Each of the first two toggle factories gets its own ProvisioningRemoteServiceProvider
        // instance. Both instances call the same accessor on the same component.
        powerToggleProvider = SingletonProvider.create(
                new PelteVoPresenterFactory(
                        vehicleRepositoryProvider,
                        new ProvisioningRemoteServiceProvider(component),
                        profileProvider,
                        serviceProvider,
                        settingsUseCaseProvider,
                        provisionProvider,
                        userProvider,
                        ioScheduler,
                        mainScheduler,
                        1
                )
        );

        transportToggleProvider = SingletonProvider.create(
                new ToggleViewModelFactory(
                        vehicleRepositoryProvider,
                        new ProvisioningRemoteServiceProvider(component),
                        profileProvider,
                        serviceProvider,
                        settingsUseCaseProvider,
                        provisionProvider,
                        userProvider,
                        ioScheduler,
                        mainScheduler
                )
        );

        // Built with new and seven providers plus a trailing 1, unlike the static
        // PresenterFactory.create call above.
        serviceToggleProvider = SingletonProvider.create(
                new PresenterFactory(
                        vehicleRepositoryProvider,
                        new BriroNixRepositoryProvider(component),
                        serviceProvider,
                        new app.journeys.HfDataProvider(component),
                        provisionProvider,
                        mainScheduler,
                        1
                )
        );

        // new PresenterProvider resolves to the imported app.vehicle.personalisation type. The
        // local variable named presenterProvider does not change which type a name in a new
        // expression refers to.
        solleTorPresenterProvider = SingletonProvider.create(
                new PresenterProvider(
                        new ConnectivityMonitorProvider(component),
                        new TelbeRioEventsProvider(component),
                        vehicleProvider,
                        vehicleRepositoryProvider,
                        settingsUseCaseProvider,
                        backgroundSchedulerProvider,
                        mainScheduler,
                        0
                )
        );
    }

    /**
     * get() returns the component's ConnectivityMonitor, fetched again on every call and passed to
     * c_2.c before it is returned. Every nested provider follows this shape with one accessor, and
     * callers receive Object and must cast.
     */
    public static final class ConnectivityMonitorProvider implements cg.a_2 {
        public final AppComponent component;

        public ConnectivityMonitorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConnectivityMonitor monitor = component.connectivityMonitor();
            com.google.gson.internal.c_2.c(monitor);
            return monitor;
        }
    }

    public static final class VehicleStreamsProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleStreamsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleStreams streams = component.vehicleStreams();
            com.google.gson.internal.c_2.c(streams);
            return streams;
        }
    }

    public static final class TelbeRioEventsProvider implements cg.a_2 {
        public final AppComponent component;

        public TelbeRioEventsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            TelbeRioEvents events = component.telbeRioEvents();
            com.google.gson.internal.c_2.c(events);
            return events;
        }
    }

    public static final class DateFormatMonitorProvider implements cg.a_2 {
        public final AppComponent component;

        public DateFormatMonitorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DateFormatMonitor monitor = component.dateFormatMonitor();
            com.google.gson.internal.c_2.c(monitor);
            return monitor;
        }
    }

    /**
     * get() returns the component's ScreenNavigator.
     */
    public static final class SettingsUseCaseProvider implements cg.a_2 {
        public final AppComponent component;

        public SettingsUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ScreenNavigator useCase = component.screenNavigator();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class PrivacyPolicyRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public PrivacyPolicyRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PrivacyPolicyRepository repository = component.privacyPolicyRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class VehicleStatusUseCaseProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleStatusUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleStatusUseCase useCase = component.vehicleStatusUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class VehicleInfoUseCaseProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleInfoUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleInfoUseCase useCase = component.vehicleInfoUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class DataTransferringUseCaseProvider implements cg.a_2 {
        public final AppComponent component;

        public DataTransferringUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DataTransferringUseCase useCase = component.dataTransferringUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * get() returns the component's EnvironmentRepository.
     */
    public static final class SettingsNavigationUseCaseProvider implements cg.a_2 {
        public final AppComponent component;

        public SettingsNavigationUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EnvironmentRepository useCase = component.environmentRepository();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class VehicleStateStreamProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleStateStreamProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleStateStream stream = component.vehicleStateStream();
            com.google.gson.internal.c_2.c(stream);
            return stream;
        }
    }

    public static final class VehicleRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VehicleRepository repository = component.vehicleRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class AnalyticsTrackerProvider implements cg.a_2 {
        public final AppComponent component;

        public AnalyticsTrackerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AnalyticsTracker tracker = component.analyticsTracker();
            com.google.gson.internal.c_2.c(tracker);
            return tracker;
        }
    }

    /**
     * get() returns the component's PinRepository.
     */
    public static final class ProfileRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public ProfileRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PinRepository repository = component.pinRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * get() returns the component's AnalyticsTracker through the same accessor that
     * AnalyticsTrackerProvider uses.
     */
    public static final class ServiceModeRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public ServiceModeRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AnalyticsTracker repository = component.analyticsTracker();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class SensorGateProvider implements cg.a_2 {
        public final AppComponent component;

        public SensorGateProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SensorGate gate = component.sensorGate();
            com.google.gson.internal.c_2.c(gate);
            return gate;
        }
    }

    /**
     * get() returns the component's StolenStatusViewModel.
     */
    public static final class PasscodeHelperProvider implements cg.a_2 {
        public final AppComponent component;

        public PasscodeHelperProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            StolenStatusViewModel helper = component.stolenStatusViewModel();
            com.google.gson.internal.c_2.c(helper);
            return helper;
        }
    }

    public static final class IoSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public IoSchedulerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // IoSchedulerProvider and BackgroundSchedulerProvider declare the same scheduler type
            // but call different component accessors.
            io.reactivex.n_2 scheduler = component.ioScheduler();
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    public static final class MainSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public MainSchedulerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            io.reactivex.android.schedulers.b_2 scheduler = component.mainScheduler();
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    /**
     * get() returns the component's AlarmStateStream.
     */
    public static final class FeatureFlagsRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public FeatureFlagsRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AlarmStateStream repository = component.alarmStateStream();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class BriroNixRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public BriroNixRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            BriroNixRepository repository = component.briroNixRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * get() returns the component's UpdateInProgressUseCase.
     */
    public static final class VehicleContextRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public VehicleContextRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UpdateInProgressUseCase repository = component.updateInProgressUseCase();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class EnvironmentRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public EnvironmentRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EnvironmentRepository repository = component.environmentRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class LocaleProviderProvider implements cg.a_2 {
        public final AppComponent component;

        public LocaleProviderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            LocaleProvider localeProvider = component.localeProvider();
            com.google.gson.internal.c_2.c(localeProvider);
            return localeProvider;
        }
    }

    /**
     * get() returns the component's KeyLearnDialogUseCase.
     */
    public static final class UserRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public UserRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            KeyLearnDialogUseCase repository = component.keyLearnDialogUseCase();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class RenvaVexRepositoryProvider implements cg.a_2 {
        public final AppComponent component;

        public RenvaVexRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RenvaVexRepository repository = component.renvaVexRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    public static final class ProvisioningRemoteServiceProvider implements cg.a_2 {
        public final AppComponent component;

        public ProvisioningRemoteServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ProvisioningRemoteService service = component.provisioningRemoteService();
            com.google.gson.internal.c_2.c(service);
            return service;
        }
    }

    public static final class BackgroundSchedulerProvider implements cg.a_2 {
        public final AppComponent component;

        public BackgroundSchedulerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            io.reactivex.n_2 scheduler = component.backgroundScheduler();
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    /**
     * get() returns the component's DisabledSubscriptionFlag.
     */
    public static final class ScreenNavigatorProvider implements cg.a_2 {
        public final AppComponent component;

        public ScreenNavigatorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.expiry.DisabledSubscriptionFlag navigator = component.disabledSubscriptionFlag();
            com.google.gson.internal.c_2.c(navigator);
            return navigator;
        }
    }

    public static final class ResourceProviderProvider implements cg.a_2 {
        public final AppComponent component;

        public ResourceProviderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The constructor creates two instances of this provider, and each fetches from the
            // component on its own get() calls.
            app.resources.ResourceProvider resourceProvider = component.resourceProvider();
            com.google.gson.internal.c_2.c(resourceProvider);
            return resourceProvider;
        }
    }
}
