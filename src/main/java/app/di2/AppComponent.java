/*
 * Declares the application-wide dependency graph as one interface of parameterless accessors, each
 * returning a ready-made object such as a repository, use case, view model, stream or scheduler.
 * An implementing class supplies every body, so nothing here fixes lifetimes or says whether two
 * accessors hand back the same instance. The first block is keyed to the imports. The second block
 * names types fully and repeats many of them under extra, often unrelated names. Some simple names
 * resolve to different packages in different accessors.
 */
package app.di2;

import account.requests.PasswordResetRepository;

import alarm4.AlarmStateStream;

import analytics.AnalyticsTracker;
import analytics.VehicleStatusObservable;

import app.alarm.ui.AlertStateSource;

import app.vehicle.AuthObservableSource;
import app.auth.AuthSession;

import app.biometrics.BiometricsVehicleUseCase;

import app.biometrics2.BiometricsRepository;

import app.biometrics3.BiometricRepository;

import app.cac.CacActiveUseCase;
import app.cac.CacAvailability;
import app.cac.CacCycleStatusCombiner;
import app.cac.CacInhibitedReasonCombiner;
import app.cac.CacMarketAvailabilityUseCase;
import app.cac.CacRepositories;
import app.cac.CacRepositoryPair;
import app.cac.CacStatusCount;
import climate.CacStatusProvider;
import app.cac.CacStatusSwitch;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacStatusUseCase;
import app.cac.CacSubscriptionSyncUseCase;

import app.ixdator.VehicleCapabilityUseCase;

import app.carimage.CarImageAndMaskImageMapper;

import app.climate.analytics.ClimateTracker;

import app.climate.usecase.ClimateSelectionUseCase;
import app.climate.usecase.HasActiveServicesUseCase;
import app.climate.usecase.InProgressUseCase;
import app.climate.usecase.VisibleClimatesUseCase;

import app.main2.ConnectivityStatusUseCase;

import app.consent.ConsentRepository;
import app.consent.ConsentUseCase;

import app.dataconsent.DataConsentRepository;
import app.dataconsent.DataConsentUseCase;

import app.auth.DensityConverter;

import app.ixdator.CacDepartureAvailabilityViewModel;

import app.ixdator.IxdaTorUseCase;

import app.di5.CloudNotifications;
import app.di5.NotificationsAuthViewModel;
import app.di5.NotificationsStateViewModel;

import alarm4.DismissFlag;

import app.display.ImageMasker;
import app.display.ScrollHandler;

import app.environment.EnvironmentRepository;

import app.ev.notification.SyteNoViewModel;

import app.syteno.SyteNoSettingsSync;

import app.syteno.UpdateSyteNoSettingUseCase;

import app.expiry.DisabledSubscriptionFlag;

import app.changepassword.di.FeatureToggleUseCase;
import app.changepassword.di.FeatureToggleValueUseCase;

import app.feedback.ReferenceIdStore;

import app.foh.climate.ActiveFohStatusUseCase;

import app.jalvano.PelteVoAvailabilityUseCase;

import app.jalvano.PelteVoFeatureUseCase;

import peltevo.onboarding.PelteVoInformationStore;
import peltevo.onboarding.OnboardingStateRepository;

import jalvano.PelteVoRepository;

import jalvano.PelteVoObservableUseCase;

import app.jalvano.PelteVoStatusUseCase;

import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;

import app.navigation.intents.NavigationIntentProvider;

import app.journeys.JourneySettingsRepository;
import telberio.TelbeRioEvents;

import servicemode.KeyLearnDialogUseCase;

import app.lifecycle.ActivityStateSource;
import app.lifecycle.ActivityTracker;

import app.onboarding3.LocaleAvailabilityUseCase;

import app.logging.LogContext;

import app.main2.ActivateServicesUseCase;
import app.main2.ApiErrorCauseState;
import app.main2.ChargeProfileState;
import app.main2.EnvironmentSource;
import app.main2.FalseValueUseCase;
import app.main2.GuardianAlertReceivedSource;
import app.main2.GuardianAlertTriggeredSource;
import app.main2.PelteVoLoader;
import app.main2.PelteVoState;
import app.di.modules.GuardianModuleLoader;
import app.main2.JourneysHolder;
import app.main2.MarketLocaleUseCase;
import app.main2.PinSource;
import app.main2.PinStatusUseCase;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ProfileStateObservable;
import app.main2.RefreshStatusUseCase;
import app.main2.RelevanceViewModel;
import app.main2.SelectedVehicleSource;
import app.main2.ServiceStatusSource;
import app.main2.TransportModeSource;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleAvailabilitySource;
import app.main2.VehicleIdCache;
import app.main2.VehicleRepositoryHolder;
import app.main2.VehicleStatusCombiner;
import app.main2.VehicleSwitchUseCase;
import app.main2.VehicleTogglesUseCase;

import app.mapping.VehicleSubscriptionManager;

import app.mapprovider.MapProviderStore;

import app.observable.ParamObservableBuilder;

import app.onboarding3.MarketAvailabilityFlow;

import app.periodic.PeriodicVehicleUpdatesUseCase;

import app.vehicle.personalisation.PersonalisationStatusUseCase;

import app.biometrics3.PinRepository;
import app.pin.PinValidator;

import app.remote.ReonFeatureStateSource;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote.vehicle.RemoteViewModel;
import app.remote.VehicleInfoUseCase;

import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteCommandQueue;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RemoteFunctionPresenter2;
import app.remote2.RemoteServiceController;
import app.remote2.RemoteStatusSource;
import app.remote2.ServicePollDelay;
import app.remote2.TargetTemperatureStore;

import app.renvavex.RenvaVexRepository;

import app.repository.ChangePasswordUseCase;

import app.resources.ResourceProvider;

import app.schedule.DepartureScheduleSource;
import app.di.schedules.IxdaTorViewModel;
import app.schedules.ScheduleRepository;
import app.di.schedules.TariffScheduleViewModel;

import app.sessions.SessionRepository;
import app.sessions.SessionStore;

import app.statusbar.StatusBarRepository;
import app.statusbar.StatusBarStateStream;

import app.stolen.StolenStatusViewModel;

import storage.RnrStatusStore;

import feature.subscriptions.list.FeatureToggleServicesSource;
import app.subscriptions.SubscriptionExpiryUseCase;
import app.subscriptions.SubscriptionStatusSource;
import feature.subscriptions.list.SubscriptionsRepository;

import app.theme.Theme;

import com.prireto.jaguar.api.toggle.ToggleRepository;
import app.toggle.ToggleState;
import app.toggle.ToggleView;
import app.toggle.VehicleStreams;

import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;
import app.ui.PredicateCheck;
import app.ui.SensorGate;

import app.user.UserInfoRepository;

import app.vehicle.AuthenticatedUseCase;
import app.vehicle.FeatureToggleObserver;
import app.vehicle.MarketLocaleSource;
import app.vehicle.SwitchVersionToggleSource;
import app.vehicle.VehicleAttributesUseCase;
import app.vehicle.VehicleListProvider;
import app.vehicle.VehicleProfileSource;
import app.vehicle.VehicleRemovalStream;
import app.vehicle.VehicleSelectionUseCase;
import app.vehicle.VehicleSubscriptionCheck;

import app.vehicle.streams.JourneyPrivacyInProgressStream;
import app.vehicle.streams.ProvisioningNotInProgressStream;
import app.vehicle.status.SwitchVersionToggleUseCase;
import app.vehicle.status.VehicleRefreshCompletableUseCase;
import app.vehicle.streams.VehicleStateStream;
import app.vehicle.streams.VehicleStatusStream;
import app.vehicle.status.WauaStatusFlowUseCase;
import app.vehicle.status.WauaVehicleUseCase;

import app.brironix.BriroNixRepository;

import app.vehicle3.VehicleRunningStatus;
import app.vehicle2.VehicleTypeProvider;
import app.di.providers5.VehicleTypesViewModel;

import app.solvonix.WauaRepository;
import app.solvonix.WauaSettingsStore;

import cache.CacheClearer;

import climate.ClimateStatusSource;
import climate.ClimateTargetObservableBuilder;
import climate.ClimateTargetStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;

import com.google.gson.Gson;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;

import inappupdate.CompleteUpdateUseCase;
import app.inappupdate.InAppUpdateService;

import injection.Injectable;

import io.reactivex.Scheduler;

import routing.RouteResolver;

import storage.SecureStorage;

import session.AppSessionTracker;

import settings.SettingsRepository;

import app.usecase.VehicleUseCase;

/**
 * Every method is abstract and takes no arguments, so a new dependency is exposed by adding one
 * accessor here and providing its body in the implementing class.
 */
@Injectable
public interface AppComponent {
    /**
     * AuthenticatedUseCase is imported from app.vehicle, not from app.auth, where AuthSession and
     * DensityConverter live.
     */
    AuthenticatedUseCase authenticatedUseCase();

    ActivateServicesUseCase activateServicesUseCase();

    CloudNotifications cloudNotifications();

    ToggleView toggleView();

    /**
     * EventLogger comes from com.prireto.jaguar.logger; getEventLogger() near the end returns the
     * same type.
     */
    EventLogger eventLogger();

    RemoteEngineService remoteEngineService();

    ReferenceIdStore referenceIdStore();

    /**
     * settingsStore() further down also returns ConnectivityMonitor, so that name does not point
     * to a settings type.
     */
    ConnectivityMonitor connectivityMonitor();

    VehicleInfoUseCase vehicleInfoUseCase();

    /**
     * AssistanceRepository is also reachable as getAssistanceRepository(); both name
     * com.prireto.jaguar.api.vehicle.AssistanceRepository.
     */
    AssistanceRepository assistanceRepository();

    CacActiveUseCase cacActiveUseCase();

    /**
     * MarketAvailabilityFlow lives in app.onboarding3 and is also returned by
     * getMarketAvailabilityFlow().
     */
    MarketAvailabilityFlow marketAvailabilityFlow();

    /**
     * Also exposed as getRemoteCommandCoordinator(); both name
     * com.prireto.jaguar.api.remote.RemoteCommandCoordinator.
     */
    RemoteCommandCoordinator remoteCommandCoordinator();

    /**
     * PelteVoRepository comes from the top-level package jalvano, not
     * app.jalvano. PelteVoInformationStore and OnboardingStateRepository come from
     * peltevo.onboarding.
     */
    PelteVoRepository pelteVoRepository();

    /**
     * EnvironmentRepository is returned here, by getEnvironmentRepository() and by
     * getUserEmailUseCase(), whose name does not match its type.
     */
    EnvironmentRepository environmentRepository();

    VehicleStatusObservable vehicleStatusObservable();

    ClimateTracker climateTracker();

    AlertStateSource alertStateSource();

    BiometricsRepository biometricsRepository();

    VehicleSubscriptionManager vehicleSubscriptionManager();

    CacAvailability cacAvailability();

    /**
     * DateFormatMonitor is a different type from app.ui.DateTimeFormatter2, which
     * dateTimeFormatter() returns.
     */
    DateFormatMonitor dateFormatMonitor();

    BiometricRepository biometricRepository();

    ClimateTargetStatusProvider climateTargetStatusProvider();

    /**
     * Also returned by getBaiduPushRepository(); the BaiduSettingsStore built by
     * RepositoryFactory's default kind and read by PreferencesFactory is a separate type from
     * app.di5.
     */
    BaiduPushRepository baiduPushRepository();

    VehicleRefreshCompletableUseCase vehicleRefreshCompletableUseCase();

    ApiErrorCauseState apiErrorCauseState();

    ActivityStateSource activityStateSource();

    ConsentRepository consentRepository();

    CacheClearer cacheClearer();

    AppUpdateAvailabilityUseCase appUpdateAvailabilityUseCase();

    ChargeProfileState chargeProfileState();

    ClimateTypeProvider climateTypeProvider();

    /**
     * EnvironmentSource (app.main2) is not EnvironmentRepository (app.environment);
     * getEnvironmentSource() returns this one.
     */
    EnvironmentSource environmentSource();

    FalseValueUseCase falseValueUseCase();

    /**
     * SecureStorage is imported from the top-level package storage, as is RnrStatusStore;
     * getSecureStorage() returns the same type.
     */
    SecureStorage secureStorage();

    CacStatusCount cacStatusCount();

    /**
     * SubscriptionsRepository and FeatureToggleServicesSource come from
     * feature.subscriptions.list, while SubscriptionStatusSource and SubscriptionExpiryUseCase
     * come from app.subscriptions.
     */
    SubscriptionsRepository subscriptionsRepository();

    TemperatureProvider temperatureProvider();

    RemoteFunctionPresenter remoteFunctionPresenter();

    ActivityTracker activityTracker();

    /**
     * AuthSession is the type ServiceFactory's default branch passes to SyteNoViewModelImpl as its
     * authRepository argument; getAuthSession() returns it too.
     */
    AuthSession authSession();

    FeatureToggleObserver featureToggleObserver();

    IxdaTorUseCase ixdaTorUseCase();

    MarketLocaleSource marketLocaleSource();

    GuardianAlertReceivedSource guardianAlertReceivedSource();

    BriroNixRepository briroNixRepository();

    GuardianAlertTriggeredSource guardianAlertTriggeredSource();

    CarImageAndMaskImageMapper carImageAndMaskImageMapper();

    CacCycleStatusCombiner cacCycleStatusCombiner();

    PelteVoLoader pelteVoLoader();

    /**
     * The first of many accessors typed io.reactivex.android.schedulers.b_2. mainThreadScheduler,
     * mainScheduler, uiScheduler, androidSchedulers, getUiScheduler, getAndroidScheduler,
     * getMainThreadScheduler, handlerScheduler and getBluetoothAlarmScreenLauncher share that
     * return type. The interface does not say which of them yield one object.
     */
    io.reactivex.android.schedulers.b_2 androidScheduler();

    ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase();

    /**
     * Gson is also returned by getGson().
     */
    Gson gson();

    UserInfoRepository userInfoRepository();

    WauaStatusFlowUseCase wauaStatusFlowUseCase();

    CacStatusUseCase cacStatusUseCase();

    ReonFeatureStateSource reonFeatureStateSource();

    DepartureScheduleSource departureScheduleSource();

    /**
     * FeatureToggleUseCase comes from app.changepassword.di, as does FeatureToggleValueUseCase,
     * not from app.toggle.
     */
    FeatureToggleUseCase featureToggleUseCase();

    CacInhibitedReasonCombiner cacInhibitedReasonCombiner();

    CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase();

    /**
     * Also returned by getRenvaVexRepository(); renvaVexComponentFactory() gives the separate
     * RenvaVexComponentFactory from the same package.
     */
    RenvaVexRepository renvaVexRepository();

    StatusBarStateStream statusBarStateStream();

    ParamObservableBuilder paramObservableBuilder();

    /**
     * ServiceFactory's non-zero kinds build SyteNoViewModelImpl from AuthSession,
     * EvNotificationsSettingsStore and AnalyticsTracker.
     */
    SyteNoViewModel syteNoViewModel();

    CacRepositories cacRepositories();

    /**
     * PelteVoInformationStore is also returned by getPelteVoInformationStore().
     */
    PelteVoInformationStore pelteVoInformationStore();

    /**
     * InAppUpdateService (app.inappupdate) is returned here and by sessionManager(),
     * getInAppUpdateService() and getSessionManager(). The update use cases such as
     * CompleteUpdateUseCase sit in the top-level inappupdate package instead.
     */
    InAppUpdateService inAppUpdateService();

    ResourceProvider resourceProvider();

    CompleteUpdateUseCase completeUpdateUseCase();

    PelteVoState pelteVoState();

    RemoteFunctionPresenter2 remoteFunctionPresenter2();

    /**
     * CacViewModel is from com.prireto.jaguar.api.remote.cac; cacRepository() returns a different
     * type from that package, CacSocketClient.
     */
    CacViewModel cacViewModel();

    JourneysHolder journeysHolder();

    MarketLocaleUseCase marketLocaleUseCase();

    /**
     * VehicleStreams is returned here and by featureToggleRepository(), getAppVersionStream() and
     * getVehicleStreams(). It is not the ToggleRepository that toggleRepository() gives.
     */
    VehicleStreams vehicleStreams();

    PinSource pinSource();

    MapProviderStore mapProviderStore();

    PinStatusUseCase pinStatusUseCase();

    LifecycleTracker lifecycleTracker();

    /**
     * PrivacyConsentUseCase is also returned by getPrivacyConsentUseCase() and
     * getTrackingManager().
     */
    PrivacyConsentUseCase privacyConsentUseCase();

    /**
     * Also returned by getPrivacyPolicyUseCase() and getPrivacyPolicyDueUseCase();
     * PrivacyPolicyAcceptUseCase, built by ApiServiceFactory kind 3, is a separate type.
     */
    PrivacyPolicyDueUseCase privacyPolicyDueUseCase();

    SendFeedbackUseCase sendFeedbackUseCase();

    ActiveFohStatusUseCase activeFohStatusUseCase();

    ProfileStateObservable profileStateObservable();

    /**
     * DisabledSubscriptionFlag is returned here, by getGeoPositionClient() and by
     * getDisabledSubscriptionFlag().
     */
    DisabledSubscriptionFlag disabledSubscriptionFlag();

    /**
     * AppSessionTracker is imported from session; DataFactory kind 0 constructs the same type.
     */
    AppSessionTracker appSessionTracker();

    JourneyStore journeyStore();

    CacRepositoryPair cacRepositoryPair();

    RefreshStatusUseCase refreshStatusUseCase();

    /**
     * AlarmStateStream (alarm4) is also returned by getThirdPartyLibraryHelper() and
     * getAlarmStateStream().
     */
    AlarmStateStream alarmStateStream();

    SwitchVersionToggleSource switchVersionToggleSource();

    RelevanceViewModel relevanceViewModel();

    ToggleState toggleState();

    PasswordResetRepository passwordResetRepository();

    FeatureToggleServicesSource featureToggleServicesSource();

    /**
     * CacStatusProvider is imported from climate, unlike the other Cac types, which come from
     * app.cac.
     */
    CacStatusProvider cacStatusProvider();

    ServiceStatusSource serviceStatusSource();

    TransportModeSource transportModeSource();

    /**
     * VehicleAttributesUseCase here is the app.vehicle type; getVehicleAttributesUseCase() returns
     * a different class of the same simple name from app.main2.
     */
    VehicleAttributesUseCase vehicleAttributesUseCase();

    ClimateSelectionUseCase climateSelectionUseCase();

    /**
     * IxdaTorViewModel and TariffScheduleViewModel are imported from app.di.schedules, while
     * ScheduleRepository is from app.schedules and DepartureScheduleSource from app.schedule.
     */
    IxdaTorViewModel ixdaTorViewModel();

    VehicleTypeProvider vehicleTypeProvider();

    SessionRepository sessionRepository();

    /**
     * io.reactivex.n_2 is the return type of this and many later accessors, among them
     * backgroundScheduler, ioScheduler, computationScheduler, getScheduler, networkObservable,
     * flowable and observable. It is a different type from the imported io.reactivex.Scheduler,
     * which observeScheduler, getComputationScheduler and getSecondScheduler return.
     */
    io.reactivex.n_2 scheduler();

    OnboardingStateRepository onboardingStateRepository();

    NavigationIntentProvider navigationIntentProvider();

    TransportModeUseCase transportModeUseCase();

    VehicleRunningStatus vehicleRunningStatus();

    StatusBarRepository statusBarRepository();

    SubscriptionStatusSource subscriptionStatusSource();

    HasActiveServicesUseCase hasActiveServicesUseCase();

    SecurityAlertTypes securityAlertTypes();

    /**
     * StolenStatusViewModel is returned here and also by alarmSettings(), getLicencePlateStream()
     * and getStolenStatusViewModel(), so those names do not imply separate types.
     */
    StolenStatusViewModel stolenStatusViewModel();

    /**
     * CvpAuthRepository is also returned by getCvpAuthRepository(); cvpRepository() returns a
     * different type, CvpAuthService.
     */
    CvpAuthRepository cvpAuthRepository();

    KeyLearnDialogUseCase keyLearnDialogUseCase();

    SubscriptionExpiryUseCase subscriptionExpiryUseCase();

    WauaVehicleUseCase wauaVehicleUseCase();

    PersonalisationStatusUseCase personalisationStatusUseCase();

    ProvisioningRemoteService provisioningRemoteService();

    ClimateTargetObservableBuilder climateTargetObservableBuilder();

    /**
     * LocaleProvider (app.ui) is also returned by getLocaleProvider(); the static SupportedLocales
     * set is not reached through any accessor.
     */
    LocaleProvider localeProvider();

    VehicleListProvider vehicleListProvider();

    /**
     * ConnectivityStatusUseCase is from app.main2 and is a separate type from ConnectivityMonitor
     * and app.network.NetworkMonitor.
     */
    ConnectivityStatusUseCase connectivityStatusUseCase();

    PeriodicVehicleUpdatesUseCase periodicVehicleUpdatesUseCase();

    io.reactivex.n_2 backgroundScheduler();

    NotificationsAuthViewModel notificationsAuthViewModel();

    VehicleAlarmStatusUseCase vehicleAlarmStatusUseCase();

    ConsentUseCase consentUseCase();

    /**
     * AnalyticsTracker (analytics) is also returned by getAnalyticsTracker(). RepositoryFactory
     * kinds 0 and 1 and ServiceFactory's default branch read this type from their providers.
     */
    AnalyticsTracker analyticsTracker();

    VehicleIdCache vehicleIdCache();

    /**
     * SwitchVersionToggleUseCase here is the app.vehicle.status type.
     * getSwitchVersionToggleUseCase() and getVehicleSwitchVersionToggleUseCase() return classes of
     * the same simple name from app.main2 and app.vehicle.
     */
    SwitchVersionToggleUseCase switchVersionToggleUseCase();

    /**
     * VehicleRepository is also returned by getVehicleRepository(); ApiServiceFactory kinds 4 and
     * 6 build from this type.
     */
    VehicleRepository vehicleRepository();

    PredicateCheck predicateCheck();

    RemoteViewModel remoteViewModel();

    RemoteServiceController remoteServiceController();

    TariffScheduleViewModel tariffScheduleViewModel();

    VehicleStateStream vehicleStateStream();

    Theme theme();

    ProvisioningNotInProgressStream provisioningNotInProgressStream();

    ScrollHandler scrollHandler();

    DensityConverter densityConverter();

    SessionStore sessionStore();

    VehicleRemovalStream vehicleRemovalStream();

    TelbeRioEvents telbeRioEvents();

    ImageMasker imageMasker();

    CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase();

    VehicleRepositoryHolder vehicleRepositoryHolder();

    SettingsRepository settingsRepository();

    DataConsentRepository dataConsentRepository();

    /**
     * ToggleRepository is the com.prireto.jaguar.api.toggle type, while ToggleState and ToggleView
     * are from app.toggle.
     */
    ToggleRepository toggleRepository();

    ServicePollDelay servicePollDelay();

    InProgressUseCase inProgressUseCase();

    CacStatusSwitch cacStatusSwitch();

    SyteNoSettingsSync syteNoSettingsSync();

    UpdateSyteNoSettingUseCase updateSyteNoSettingUseCase();

    VehicleTypesViewModel vehicleTypesViewModel();

    VehicleStatusCombiner vehicleStatusCombiner();

    CacStatusTrackerUseCase cacStatusTrackerUseCase();

    /**
     * CacDepartureAvailabilityViewModel and VehicleCapabilityUseCase come from app.ixdator, not
     * app.cac.
     */
    CacDepartureAvailabilityViewModel cacDepartureAvailabilityViewModel();

    VehicleCapabilityUseCase vehicleCapabilityUseCase();

    DebugWebSequenceService debugWebSequenceService();

    PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase();

    /**
     * ErrorMapper is also returned by getVehicleConnectionSource(); jalvano.ErrorHandler from
     * errorHandler() is a separate type.
     */
    ErrorMapper errorMapper();

    ClimateStatusSource climateStatusSource();

    DataTransferringUseCase dataTransferringUseCase();

    ScheduleRepository scheduleRepository();

    /**
     * RouteResolver (routing) is also returned by loadProactiveMessageUseCase().
     */
    RouteResolver routeResolver();

    NotificationsStateViewModel notificationsStateViewModel();

    PelteVoFeatureUseCase pelteVoFeatureUseCase();

    /**
     * PelteVoObservableUseCase, like PelteVoRepository, is in jalvano; PelteVoStatusUseCase,
     * PelteVoFeatureUseCase and PelteVoAvailabilityUseCase are in app.jalvano.
     */
    PelteVoObservableUseCase pelteVoObservableUseCase();

    VehicleTogglesUseCase vehicleTogglesUseCase();

    VehicleAvailabilitySource vehicleAvailabilitySource();

    VehicleSubscriptionCheck vehicleSubscriptionCheck();

    PelteVoStatusUseCase pelteVoStatusUseCase();

    FeatureToggleValueUseCase featureToggleValueUseCase();

    /**
     * Also returned by getTrackingUseCase() and getAppUpdateStateUseCase().
     */
    AppUpdateStateUseCase appUpdateStateUseCase();

    WauaRepository wauaRepository();

    JourneyPrivacyInProgressStream journeyPrivacyInProgressStream();

    /**
     * DismissFlag is from alarm4, like AlarmStateStream; getDismissFlag() returns it as well.
     */
    DismissFlag dismissFlag();

    JourneySettingsRepository journeySettingsRepository();

    RemoteScreenRepository remoteScreenRepository();

    VehicleStatusStream vehicleStatusStream();

    DataConsentUseCase dataConsentUseCase();

    /**
     * GuardianModuleLoader (app.di.modules) is a different type from PelteVoLoader
     * (app.main2).
     */
    GuardianModuleLoader guardianModuleLoader();

    /**
     * PinRepository is imported from app.biometrics3, while PinValidator is from app.pin;
     * getPinRepository() returns the same type.
     */
    PinRepository pinRepository();

    WauaSettingsStore wauaSettingsStore();

    LocaleAvailabilityUseCase localeAvailabilityUseCase();

    TargetTemperatureStore targetTemperatureStore();

    VehicleSelectionUseCase vehicleSelectionUseCase();

    VisibleClimatesUseCase visibleClimatesUseCase();

    /**
     * SensorGate is also returned by getUserLocationStream() and getSensorGate().
     */
    SensorGate sensorGate();

    BiometricsVehicleUseCase biometricsVehicleUseCase();

    CacSubscriptionSyncUseCase cacSubscriptionSyncUseCase();

    /**
     * PrivacyPolicyRepository is also returned by getPrivacyPolicyRepository() and
     * getPrivacyRepository(); privacyPolicyService() gives the separate PrivacyPolicyService.
     */
    PrivacyPolicyRepository privacyPolicyRepository();

    SelectedVehicleSource selectedVehicleSource();

    VehicleUseCase vehicleUseCase();

    LogContext logContext();

    RemoteCommandQueue remoteCommandQueue();

    PinValidator pinValidator();

    VehicleSwitchUseCase vehicleSwitchUseCase();

    VehicleProfileSource vehicleProfileSource();

    ChangePasswordUseCase changePasswordUseCase();

    /**
     * AuthObservableSource is imported from app.vehicle, not app.auth.
     */
    AuthObservableSource authObservableSource();

    JourneyDateUtils journeyDateUtils();

    RnrStatusStore rnrStatusStore();

    RemoteStatusSource remoteStatusSource();

    // Accessors the callers use beyond the ones above.
    store.NavigationStore navigationStore();
    app.stolen.StolenStatusViewModel alarmSettings();
    /**
     * ScreenNavigator is returned here, by getHelpNavigator() and by getScreenNavigator();
     * MiscFactory's default kind constructs this type.
     */
    app.navigation.intents.ScreenNavigator screenNavigator();
    io.reactivex.android.schedulers.b_2 mainThreadScheduler();
    feature.subscriptions.list.FeatureToggleServicesSource featureToggleServices();
    /**
     * RouterUpdateUseCase is also returned by getDisabledSubscriptionNavigator() and
     * getRouterUpdateUseCase().
     */
    inappupdate.RouterUpdateUseCase routerUpdateUseCase();
    /**
     * UpdateInProgressUseCase is also returned by getVentilationStatusUseCaseObserver() and
     * getUpdateInProgressUseCase().
     */
    inappupdate.UpdateInProgressUseCase updateInProgressUseCase();
    io.reactivex.Scheduler observeScheduler();
    app.resources.ResourceProvider getResourceProvider();
    app.main2.ProfileStateObservable getProfileStateObservable();
    io.reactivex.n_2 networkObservable();
    com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository getPrivacyPolicyRepository();
    app.vehicle.VehicleListProvider getVehicleListProvider();
    io.reactivex.android.schedulers.b_2 mainScheduler();
    app.main2.PrivacyConsentUseCase getPrivacyConsentUseCase();
    io.reactivex.n_2 connectivityScheduler();
    app.toggle.VehicleStreams featureToggleRepository();
    io.reactivex.n_2 computationScheduler();
    io.reactivex.android.schedulers.b_2 uiScheduler();
    app.remote2.SelectedClimateManager selectedClimateManager();
    vehicle.ObservableFeature observableFeature();
    app.climate.ClimateNavUseCase climateNavUseCase();
    app.climate.CountdownTimerUseCase countdownTimerUseCase();
    app.climate.ClockRateMonitor clockRateMonitor();
    io.reactivex.android.schedulers.b_2 androidSchedulers();
    app.di.features.VehiclePositionRepository vehiclePositionRepository();
    /**
     * app.accounts.AccountManager is separate from accounts.AccountDependencies, which
     * getThirdPartyAccountWorkflow() returns.
     */
    app.accounts.AccountManager accountManager();
    app.api.ApiClient apiClient();
    app.auth.AuthRepository authRepository();
    com.prireto.jaguar.api.remote.cac.CacSocketClient cacRepository();
    app.config.ConfigRepository configRepository();
    app.content.ContentRepository contentRepository();
    com.prireto.jaguar.api.cvp.CvpAuthService cvpRepository();
    app.data.DataCache dataCache();
    app.data.DataManager dataManager();
    app.data.DataRepository dataRepository();
    app.data.DataSource dataSource();
    app.data.DataStore dataStore();
    jalvano.ErrorHandler errorHandler();
    app.events.EventDispatcher eventDispatcher();
    app.features.FeatureRepository featureRepository();
    com.prireto.jaguar.feature.main.journeys.JourneysRepository journeysRepository();
    app.location.LocationRepository locationRepository();
    app.messages.MessageRepository messageRepository();
    app.network.NetworkMonitor networkMonitor();
    app.preferences.PreferencesStore preferencesStore();
    com.prireto.jaguar.api.registration.RegistrationRepository registrationRepository();
    com.prireto.jaguar.api.remote.RemoteRepository remoteRepository();
    app.di5.RequestManager requestManager();
    app.inappupdate.InAppUpdateService sessionManager();
    app.state.StateStore stateStore();
    app.vehiclestatus.StatusRepository statusRepository();
    app.vehiclestatus.StatusStore statusStore();
    app.storage.StorageManager storageManager();
    app.tracking.Tracker tracker();
    app.main2.UserUseCase userUseCase();
    app.vehicles.VehicleStore vehicleStore();
    shared.SharedDependency sharedDependency();
    app.provider3.SingleProvider singleProvider();
    io.reactivex.n_2 secondaryScheduler();
    io.reactivex.n_2 defaultScheduler();
    app.services.ComponentService componentService();
    inappupdate.DownloadProgressUseCase downloadProgressUseCase();
    inappupdate.InstallUpdateUseCase installUpdateUseCase();
    io.reactivex.n_2 ioScheduler();
    /**
     * NoOpClearer (app.cleanup) is also returned by getNoOpClearer(); cacheClearer() returns the
     * separate cache.CacheClearer.
     */
    app.cleanup.NoOpClearer noOpClearer();
    app.onboarding3.OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase();
    app.jalvano.PelteVoEnabledUseCase pelteVoEnabledUseCase();
    app.callbacks.ActiveServicesMonitor activeServicesMonitor();
    inappupdate.TriggerUpdateCheckUseCase triggerUpdateCheckUseCase();
    app.remote2.VehicleHealthPresenter vehicleHealthPresenter();
    app.vehicle.viewmodels.VehicleViewModel vehicleViewModel();
    app.main2.PrivacyConsentUseCase getTrackingManager();
    app.stolen.StolenStatusViewModel getLicencePlateStream();
    io.reactivex.android.schedulers.b_2 getBluetoothAlarmScreenLauncher();
    app.navigation.intents.ScreenNavigator getHelpNavigator();
    app.resources.ResourceProvider getAppExpiryReporter();
    app.ui.SensorGate getUserLocationStream();
    inappupdate.RouterUpdateUseCase getDisabledSubscriptionNavigator();
    app.environment.EnvironmentRepository getEnvironmentRepository();
    app.toggle.VehicleStreams getAppVersionStream();
    com.prireto.jaguar.api.ErrorMapper getVehicleConnectionSource();
    app.expiry.DisabledSubscriptionFlag getGeoPositionClient();
    io.reactivex.n_2 getFeatureFlagUseCase();
    com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository getPrivacyRepository();
    app.main2.PrivacyPolicyDueUseCase getPrivacyPolicyUseCase();
    accounts.AccountDependencies getThirdPartyAccountWorkflow();
    alarm4.AlarmStateStream getThirdPartyLibraryHelper();
    inappupdate.UpdateInProgressUseCase getVentilationStatusUseCaseObserver();
    io.reactivex.n_2 getSurroundingsStream();
    inappupdate.AppUpdateStateUseCase getTrackingUseCase();
    app.environment.EnvironmentRepository getUserEmailUseCase();
    io.reactivex.n_2 reactiveSource();
    io.reactivex.n_2 secondaryReactiveSource();
    /**
     * getAppVersionPresenter() returns ForcedUpdatePresenter. appVersionPresenter(),
     * appUpdatePresenter() and getAppUpdatePresenter() all return AppVersionPresenter from the
     * same feature.update package.
     */
    feature.update.ForcedUpdatePresenter getAppVersionPresenter();
    app.navigation.intents.NavigationIntentProvider getNavigationIntentProvider();
    app.inappupdate.InAppUpdateService getInAppUpdateService();
    io.reactivex.android.schedulers.b_2 getUiScheduler();
    io.reactivex.Scheduler getComputationScheduler();
    app.di.schedules.IxdaTorViewModel getIxdaTorViewModel();
    com.prireto.jaguar.api.vehicle.AssistanceRepository getAssistanceRepository();
    peltevo.onboarding.PelteVoInformationStore getPelteVoInformationStore();
    app.cleanup.NoOpClearer getNoOpClearer();
    com.prireto.jaguar.api.cvp.CvpAuthRepository getCvpAuthRepository();
    app.biometrics3.PinRepository getPinRepository();
    com.prireto.jaguar.logger.EventLogger getEventLogger();
    weather.WeatherRepository weatherRepository();
    storage.RnrStatusStore getRnrStatusStore();
    app.navigation.intents.ScreenNavigator getScreenNavigator();
    app.remote2.ProvisioningRemoteService getProvisioningRemoteService();
    com.prireto.jaguar.api.registration.BaiduPushRepository getBaiduPushRepository();
    com.prireto.jaguar.api.remote.RemoteCommandCoordinator getRemoteCommandCoordinator();
    com.prireto.jaguar.api.remote.cac.CacViewModel getCacViewModel();
    app.renvavex.RenvaVexRepository getRenvaVexRepository();
    app.remote2.TargetTemperatureStore getTargetTemperatureStore();
    alarm4.DismissFlag getDismissFlag();
    app.remote2.RemoteServiceController getRemoteServiceController();
    storage.SecureStorage getSecureStorage();
    app.auth.AuthSession getAuthSession();
    /**
     * DeepLinkRouter is also returned by getDeepLinkRouter().
     */
    navigation.DeepLinkRouter deepLinkRouter();
    app.feedback.FeedbackStorage feedbackStorage();
    /**
     * AlertPresenter is returned here, by getAlertPresenter() and by svtPresenter().
     */
    app.ui.base.AlertPresenter alertPresenter();
    io.reactivex.n_2 flowable();
    com.prireto.jaguar.usecase.DataTransferringUseCase getDataTransferringUseCase();
    inappupdate.RouterUpdateUseCase getRouterUpdateUseCase();
    analytics.AnalyticsTracker getAnalyticsTracker();
    app.stolen.StolenStatusViewModel getStolenStatusViewModel();
    alarm4.AlarmStateStream getAlarmStateStream();
    inappupdate.AppUpdateStateUseCase getAppUpdateStateUseCase();
    io.reactivex.n_2 getScheduler();
    app.user.UserInfoRepository getUserInfoRepository();
    com.prireto.jaguar.api.vehicle.VehicleRepository getVehicleRepository();
    app.foh.climate.ActiveFohStatusUseCase getActiveFohStatusUseCase();
    io.reactivex.android.schedulers.b_2 getAndroidScheduler();
    app.main2.EnvironmentSource getEnvironmentSource();
    app.main2.FalseValueUseCase getFalseValueUseCase();
    feature.subscriptions.list.FeatureToggleServicesSource getFeatureToggleServicesSource();
    app.ui.LocaleProvider getLocaleProvider();
    app.onboarding3.MarketAvailabilityFlow getMarketAvailabilityFlow();
    peltevo.onboarding.OnboardingStateRepository getOnboardingStateRepository();
    io.reactivex.Scheduler getSecondScheduler();
    app.vehicle.SwitchVersionToggleSource getSwitchVersionToggleSource();
    app.main2.SwitchVersionToggleUseCase getSwitchVersionToggleUseCase();
    app.main2.VehicleAttributesUseCase getVehicleAttributesUseCase();
    app.toggle.VehicleStreams getVehicleStreams();
    app.vehicle.SwitchVersionToggleUseCase getVehicleSwitchVersionToggleUseCase();
    com.prireto.jaguar.api.privacypolicy.PrivacyPolicyService privacyPolicyService();
    io.reactivex.n_2 rxScheduler();
    io.reactivex.n_2 reactiveScheduler();
    app.expiry.DisabledSubscriptionFlag getDisabledSubscriptionFlag();
    com.google.gson.Gson getGson();
    app.main2.PrivacyPolicyDueUseCase getPrivacyPolicyDueUseCase();
    app.ui.SensorGate getSensorGate();
    inappupdate.UpdateInProgressUseCase getUpdateInProgressUseCase();
    io.reactivex.android.schedulers.b_2 getMainThreadScheduler();
    app.auth.AuthManager authManager();
    app.onboarding3.GuardianAlertStateUseCase guardianAlertStateUseCase();
    io.reactivex.n_2 networkScheduler();
    io.reactivex.android.schedulers.b_2 handlerScheduler();
    feature.update.AppVersionPresenter appVersionPresenter();
    servicemode2.SecureModesAvailabilityUseCase secureModesAvailabilityUseCase();
    navigation.DeepLinkRouter getDeepLinkRouter();
    app.inappupdate.InAppUpdateService getSessionManager();
    app.ui.base.AlertPresenter getAlertPresenter();
    app.aqi.AqiMarketStatusUseCase aqiMarketStatusUseCase();
    app.navigation.intents.BottomSheetProvider bottomSheetProvider();
    app.ui.ConnectivityMonitor settingsStore();
    config.AppConfig appConfig();
    io.reactivex.n_2 observable();
    routing.RouteResolver loadProactiveMessageUseCase();
    provisioning.VehicleStatusUseCase vehicleStatusUseCase();
    app.renvavex.RenvaVexComponentFactory renvaVexComponentFactory();
    feature.update.AppVersionPresenter appUpdatePresenter();
    feature.update.AppVersionPresenter getAppUpdatePresenter();
    app.ui.DateTimeFormatter2 dateTimeFormatter();
    app.ui.base.AlertPresenter svtPresenter();
}
