/*
 * Builds a MainPresenter from 46 injected providers. The constructor stores each provider in a
 * field, and each get() call reads every field once, in the order of MainPresenter's parameters,
 * and passes the values straight through, so a fresh presenter comes back per call. Field names do
 * not describe the types they hold; for example, logger yields a VehicleUseCase and clock a
 * NewFeatureMapper. The field declarations follow a different order from the constructor and
 * get(), so entries must be matched by name rather than by position.
 */
package app.di3;

import analytics.AnalyticsTracker;
import analytics.VehicleStatusObservable;
import app.provider.Provider;
import app.remote.ReonFeatureStateSource;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteServiceController;
import app.cards.NewFeatureMapper;
import app.callbacks.ActiveServicesMonitor;
import app.di5.NotificationsAuthViewModel;
import app.di5.NotificationsDependencyFactory;
import appstatus.AppStatusUseCase;
import app.jalvano.PelteVoEnabledUseCase;
import app.logging.LogContext;
import app.main2.FalseValueUseCase;
import app.main2.MainScreenFactory;
import app.main2.ProfileStateObservable;
import app.main2.RelevanceViewModel;
import app.main2.ResolvePortalLinkUseCase;
import app.main2.ServiceStatusSource;
import app.main2.SignOutAllUseCase;
import app.main2.TransportModeSource;
import app.main2.VehicleAttributesUseCase;
import app.main2.VehicleTogglesUseCase;
import app.mapping.VehicleSubscriptionManager;
import app.navigation.intents.ScreenNavigator;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.onboarding3.OnboardingStateUpdatesUseCase;
import app.stolen.StolenStatusViewModel;
import storage.SecureStorage;
import app.user.UserInfoRepository;
import app.usecase.VehicleUseCase;
import app.vehicle.VehicleRemovalStream;
import app.vehicle.personalisation.PersonalisationStatusUseCase;
import app.vehicle2.VehicleTypeProvider;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;
import app.renvavex.RenvaVexServiceFactory;
import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.CompleteUpdateUseCase;
import inappupdate.DownloadProgressUseCase;
import inappupdate.InstallUpdateUseCase;
import inappupdate.TriggerUpdateCheckUseCase;
import jalvano.PelteVoObservableUseCase;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import inject.ScopedProvider;

public final class VehicleFeatureProvider implements ScopedProvider {
   /**
    * Set from the VehicleSubscriptionManagerProvider parameter; supplies MainPresenter argument 6.
    */
   public final Provider<VehicleSubscriptionManager> commandSender;
   /**
    * Set from the VehicleUseCaseProvider parameter; supplies MainPresenter argument 21.
    */
   public final Provider<VehicleUseCase> logger;
   /**
    * Set from the InstallUpdateUseCaseProvider parameter; supplies MainPresenter argument 36.
    */
   public final Provider<InstallUpdateUseCase> bottomBarRouter;
   /**
    * Set from the StolenStatusViewModelProvider parameter; supplies MainPresenter argument 5.
    */
   public final Provider<StolenStatusViewModel> subscriptionManager;
   /**
    * Set from the PelteVoEnabledUseCaseProvider parameter; supplies MainPresenter argument 15.
    */
   public final Provider<PelteVoEnabledUseCase> appConfig;
   /**
    * Set from the AppUpdateAvailabilityUseCaseProvider parameter; supplies MainPresenter argument
    * 32.
    */
   public final Provider<AppUpdateAvailabilityUseCase> bottomBarItems;
   /**
    * Set from the ProvisionedVehicleRemovedUseCaseProvider parameter; supplies MainPresenter
    * argument 24.
    */
   public final Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleUseCase;
   /**
    * Set from a VehicleStateProvider, which reads the component's ProfileStateObservable; supplies
    * MainPresenter argument 39.
    */
   public final Provider<ProfileStateObservable> vehicleEvents;
   /**
    * Set from the LifecycleTrackerProvider parameter; supplies MainPresenter argument 17.
    */
   public final Provider<LifecycleTracker> dispatcher;
   /**
    * Set from the OnboardingStateUpdatesUseCaseProvider parameter; supplies MainPresenter argument
    * 29.
    */
   public final Provider<OnboardingStateUpdatesUseCase> remoteCommandStore;
   /**
    * Set from the LocaleAvailabilityUseCaseProvider parameter; supplies MainPresenter argument 27.
    */
   public final Provider<LocaleAvailabilityUseCase> remoteCommandSender;
   /**
    * Set from the RelevanceViewModelProvider parameter; supplies MainPresenter argument 43.
    */
   public final Provider<RelevanceViewModel> vehicleRemoteState;
   /**
    * Set from the NotificationsAuthViewModelProvider parameter; supplies MainPresenter argument
    * 40.
    */
   public final Provider<NotificationsAuthViewModel> buildInfo;
   /**
    * Set from the VehicleStatusObservableProvider parameter; supplies MainPresenter argument 23.
    */
   public final Provider<VehicleStatusObservable> localeProvider;
   /**
    * Set from the PersonalisationStatusUseCaseProvider parameter; supplies MainPresenter argument
    * 30.
    */
   public final Provider<PersonalisationStatusUseCase> navigationController;
   /**
    * Set from the TriggerUpdateCheckUseCaseProvider parameter; supplies MainPresenter argument 37.
    */
   public final Provider<TriggerUpdateCheckUseCase> triggerUpdateCheckUseCase;
   /**
    * Set from the IoSchedulerProvider parameter; supplies MainPresenter argument 20, the first of
    * the two io.reactivex.n_2 values.
    */
   public final Provider<io.reactivex.n_2> ioScheduler;
   /**
    * Set from the CompleteUpdateUseCaseProvider parameter; supplies MainPresenter argument 35.
    */
   public final Provider<CompleteUpdateUseCase> bottomBarBadges;
   /**
    * Set from the ScreenNavigatorProvider parameter; supplies MainPresenter argument 11.
    */
   public final Provider<ScreenNavigator> analyticsTracker;
   /**
    * Set from a ContextProvider, which reads the component's AnalyticsTracker; supplies
    * MainPresenter argument 10.
    */
   public final Provider<AnalyticsTracker> contextSource;
   /**
    * Set from the SecureStorageProvider parameter; supplies MainPresenter argument 46, the last
    * one.
    */
   public final Provider<SecureStorage> vehicleAlerts;
   /**
    * Supplies MainPresenter argument 25.
    */
   public final Provider<ResolvePortalLinkUseCase> vehicleSubscriptions;
   /**
    * Set from the AppStatusUseCaseProvider parameter; supplies MainPresenter argument 44.
    */
   public final Provider<AppStatusUseCase> dialogQueue;
   /**
    * Set from the NotificationsDependencyFactory parameter; supplies MainPresenter argument 28.
    */
   public final Provider<NewFeatureMapper> clock;
   /**
    * Set from the LogContextProvider parameter; supplies MainPresenter argument 16.
    */
   public final Provider<LogContext> stringProvider;
   /**
    * Set from the AppUpdateStateUseCaseProvider parameter; supplies MainPresenter argument 34.
    */
   public final Provider<AppUpdateStateUseCase> bottomBarAnalytics;
   /**
    * Set from the VehicleTypeProviderProvider parameter; supplies MainPresenter argument 18.
    */
   public final Provider<VehicleTypeProvider> connectivityMonitor;
   /**
    * Set from the PelteVoObservableUseCaseProvider parameter; supplies MainPresenter argument 14.
    */
   public final Provider<PelteVoObservableUseCase> featureFlags;
   /**
    * Set from the ComputationSchedulerProvider parameter; supplies MainPresenter argument 38, the
    * second io.reactivex.n_2 value.
    */
   public final Provider<io.reactivex.n_2> mainScheduler;
   /**
    * Set from the ReonFeatureStateSourceProvider parameter; supplies MainPresenter argument 45.
    */
   public final Provider<ReonFeatureStateSource> errorReporter;
   /**
    * Set from the ConnectivityMonitorProvider parameter; supplies MainPresenter argument 9.
    */
   public final Provider<ConnectivityMonitor> telemetryTracker;
   /**
    * Set from the MainScreenFactory parameter; supplies MainPresenter argument 1.
    */
   public final Provider<SignOutAllUseCase> vehicleSelectionUseCase;
   /**
    * Set from the FalseValueUseCaseProvider parameter; supplies MainPresenter argument 19.
    */
   public final Provider<FalseValueUseCase> vehicleStatus;
   /**
    * Set from the UserInfoRepositoryProvider parameter; supplies MainPresenter argument 2.
    */
   public final Provider<UserInfoRepository> vehicleCache;
   /**
    * Set from the VehicleRepositoryProvider parameter; supplies MainPresenter argument 3.
    */
   public final Provider<VehicleRepository> vehicleRepository;
   /**
    * Set from the DownloadProgressUseCaseProvider parameter; supplies MainPresenter argument 33.
    */
   public final Provider<DownloadProgressUseCase> bottomBarState;
   /**
    * Set from the VehicleTogglesUseCaseProvider parameter; supplies MainPresenter argument 13.
    */
   public final Provider<VehicleTogglesUseCase> vehicleInfo;
   /**
    * Set from a TokenProvider, which reads the component's RemoteScreenRepository; supplies
    * MainPresenter argument 8.
    */
   public final Provider<RemoteScreenRepository> tokenStore;
   /**
    * Set from a VehicleListProvider, which reads the component's RemoteServiceController; supplies
    * MainPresenter argument 7.
    */
   public final Provider<RemoteServiceController> vehicleList;
   /**
    * Set from the LocaleProviderProvider parameter; supplies MainPresenter argument 31.
    */
   public final Provider<LocaleProvider> sessionTimer;
   /**
    * Set from the RemoteEngineServiceProvider parameter; supplies MainPresenter argument 4.
    */
   public final Provider<RemoteEngineService> userRepository;
   /**
    * Set from a VehicleInfoProvider, which reads the component's ServiceStatusSource; supplies
    * MainPresenter argument 42.
    */
   public final Provider<ServiceStatusSource> vehicleDetails;
   /**
    * Set from a VehicleStatusProvider, which reads the component's VehicleRemovalStream; supplies
    * MainPresenter argument 26.
    */
   public final Provider<VehicleRemovalStream> statusMapper;
   /**
    * Set from a PreferencesProvider, which reads the component's ActiveServicesMonitor; supplies
    * MainPresenter argument 22.
    */
   public final Provider<ActiveServicesMonitor> preferences;
   /**
    * Set from a SolleTorProvider; supplies MainPresenter argument 12.
    */
   public final Provider<TransportModeSource> solleTor;
   /**
    * Set from a ServiceProvider, which reads the component's VehicleAttributesUseCase; supplies
    * MainPresenter argument 41.
    */
   public final Provider<VehicleAttributesUseCase> vehicleLocation;

   /**
    * Each argument is stored under the field of the same name, even where its class name points
    * elsewhere. For example, vehicleSubscriptions receives a RenvaVexServiceFactory and
    * serves as the ResolvePortalLinkUseCase source. Adding a dependency needs four matching edits:
    * a field, a parameter, an assignment here, and an argument in get() at the matching position.
    */
   public VehicleFeatureProvider(MainScreenFactory vehicleSelectionUseCase, UserInfoRepositoryProvider vehicleCache, VehicleRepositoryProvider vehicleRepository, RemoteEngineServiceProvider userRepository, StolenStatusViewModelProvider subscriptionManager, VehicleSubscriptionManagerProvider commandSender, VehicleListProvider vehicleList, TokenProvider tokenStore, ConnectivityMonitorProvider telemetryTracker, ContextProvider contextSource, ScreenNavigatorProvider analyticsTracker, SolleTorProvider solleTor, VehicleTogglesUseCaseProvider vehicleInfo, PelteVoObservableUseCaseProvider featureFlags, PelteVoEnabledUseCaseProvider appConfig, LogContextProvider stringProvider, LifecycleTrackerProvider dispatcher, VehicleTypeProviderProvider connectivityMonitor, FalseValueUseCaseProvider vehicleStatus, IoSchedulerProvider ioScheduler, VehicleUseCaseProvider logger, PreferencesProvider preferences, VehicleStatusObservableProvider localeProvider, ProvisionedVehicleRemovedUseCaseProvider provisionedVehicleUseCase, RenvaVexServiceFactory vehicleSubscriptions, VehicleStatusProvider statusMapper, LocaleAvailabilityUseCaseProvider remoteCommandSender, NotificationsDependencyFactory clock, OnboardingStateUpdatesUseCaseProvider remoteCommandStore, PersonalisationStatusUseCaseProvider navigationController, LocaleProviderProvider sessionTimer, AppUpdateAvailabilityUseCaseProvider bottomBarItems, DownloadProgressUseCaseProvider bottomBarState, AppUpdateStateUseCaseProvider bottomBarAnalytics, CompleteUpdateUseCaseProvider bottomBarBadges, InstallUpdateUseCaseProvider bottomBarRouter, TriggerUpdateCheckUseCaseProvider triggerUpdateCheckUseCase, ComputationSchedulerProvider mainScheduler, VehicleStateProvider vehicleEvents, NotificationsAuthViewModelProvider buildInfo, ServiceProvider vehicleLocation, VehicleInfoProvider vehicleDetails, RelevanceViewModelProvider vehicleRemoteState, AppStatusUseCaseProvider dialogQueue, ReonFeatureStateSourceProvider errorReporter, SecureStorageProvider vehicleAlerts) {
      // Assignments follow parameter order, which is also the read order in get(); the field list
      // above uses another order, so match entries by name.
      this.vehicleSelectionUseCase = vehicleSelectionUseCase;
      this.vehicleCache = vehicleCache;
      this.vehicleRepository = vehicleRepository;
      this.userRepository = userRepository;
      this.subscriptionManager = subscriptionManager;
      this.commandSender = commandSender;
      this.vehicleList = vehicleList;
      this.tokenStore = tokenStore;
      this.telemetryTracker = telemetryTracker;
      this.contextSource = contextSource;
      this.analyticsTracker = analyticsTracker;
      this.solleTor = solleTor;
      this.vehicleInfo = vehicleInfo;
      this.featureFlags = featureFlags;
      this.appConfig = appConfig;
      this.stringProvider = stringProvider;
      this.dispatcher = dispatcher;
      this.connectivityMonitor = connectivityMonitor;
      this.vehicleStatus = vehicleStatus;
      this.ioScheduler = ioScheduler;
      this.logger = logger;
      this.preferences = preferences;
      this.localeProvider = localeProvider;
      this.provisionedVehicleUseCase = provisionedVehicleUseCase;
      this.vehicleSubscriptions = vehicleSubscriptions;
      this.statusMapper = statusMapper;
      this.remoteCommandSender = remoteCommandSender;
      this.clock = clock;
      this.remoteCommandStore = remoteCommandStore;
      this.navigationController = navigationController;
      this.sessionTimer = sessionTimer;
      this.bottomBarItems = bottomBarItems;
      this.bottomBarState = bottomBarState;
      this.bottomBarAnalytics = bottomBarAnalytics;
      this.bottomBarBadges = bottomBarBadges;
      this.bottomBarRouter = bottomBarRouter;
      this.triggerUpdateCheckUseCase = triggerUpdateCheckUseCase;
      this.mainScheduler = mainScheduler;
      this.vehicleEvents = vehicleEvents;
      this.buildInfo = buildInfo;
      this.vehicleLocation = vehicleLocation;
      this.vehicleDetails = vehicleDetails;
      this.vehicleRemoteState = vehicleRemoteState;
      this.dialogQueue = dialogQueue;
      this.errorReporter = errorReporter;
      this.vehicleAlerts = vehicleAlerts;
   }

   @Override
   public final Object get() {
      // Every call reads each provider exactly once and builds a new MainPresenter; no presenter
      // or value is kept between calls.
      SignOutAllUseCase signOutAllUseCase = this.vehicleSelectionUseCase.get();
      UserInfoRepository userInfoRepository = this.vehicleCache.get();
      VehicleRepository repository = this.vehicleRepository.get();
      RemoteEngineService remoteEngineService = this.userRepository.get();
      StolenStatusViewModel stolenStatusViewModel = this.subscriptionManager.get();
      VehicleSubscriptionManager vehicleSubscriptionManager = this.commandSender.get();
      RemoteServiceController remoteServiceController = this.vehicleList.get();
      RemoteScreenRepository remoteScreenRepository = this.tokenStore.get();
      ConnectivityMonitor monitor = this.telemetryTracker.get();
      AnalyticsTracker tracker = this.contextSource.get();
      ScreenNavigator screenNavigator = this.analyticsTracker.get();
      TransportModeSource transportModeSource = this.solleTor.get();
      VehicleTogglesUseCase vehicleTogglesUseCase = this.vehicleInfo.get();
      PelteVoObservableUseCase pelteVoObservableUseCase = this.featureFlags.get();
      PelteVoEnabledUseCase pelteVoEnabledUseCase = this.appConfig.get();
      LogContext logContext = this.stringProvider.get();
      LifecycleTracker lifecycleTracker = this.dispatcher.get();
      VehicleTypeProvider vehicleTypeProvider = this.connectivityMonitor.get();
      FalseValueUseCase falseValueUseCase = this.vehicleStatus.get();
      // firstScheduler (argument 20) and secondScheduler (argument 38) share type
      // io.reactivex.n_2, so exchanging ioScheduler and mainScheduler anywhere would still
      // compile; check both ends by name.
      io.reactivex.n_2 firstScheduler = this.ioScheduler.get();
      VehicleUseCase vehicleUseCase = this.logger.get();
      ActiveServicesMonitor activeServicesMonitor = this.preferences.get();
      VehicleStatusObservable vehicleStatusObservable = this.localeProvider.get();
      ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedUseCase = this.provisionedVehicleUseCase.get();
      ResolvePortalLinkUseCase resolvePortalLinkUseCase = this.vehicleSubscriptions.get();
      VehicleRemovalStream vehicleRemovalStream = this.statusMapper.get();
      LocaleAvailabilityUseCase localeAvailabilityUseCase = this.remoteCommandSender.get();
      NewFeatureMapper newFeatureMapper = this.clock.get();
      OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase = this.remoteCommandStore.get();
      PersonalisationStatusUseCase personalisationStatusUseCase = this.navigationController.get();
      LocaleProvider locales = this.sessionTimer.get();
      AppUpdateAvailabilityUseCase appUpdateAvailabilityUseCase = this.bottomBarItems.get();
      DownloadProgressUseCase downloadProgressUseCase = this.bottomBarState.get();
      AppUpdateStateUseCase appUpdateStateUseCase = this.bottomBarAnalytics.get();
      CompleteUpdateUseCase completeUpdateUseCase = this.bottomBarBadges.get();
      InstallUpdateUseCase installUpdateUseCase = this.bottomBarRouter.get();
      TriggerUpdateCheckUseCase triggerUpdateCheck = this.triggerUpdateCheckUseCase.get();
      io.reactivex.n_2 secondScheduler = this.mainScheduler.get();
      ProfileStateObservable profileStateObservable = this.vehicleEvents.get();
      NotificationsAuthViewModel notificationsAuthViewModel = this.buildInfo.get();
      VehicleAttributesUseCase vehicleAttributesUseCase = this.vehicleLocation.get();
      ServiceStatusSource serviceStatusSource = this.vehicleDetails.get();
      RelevanceViewModel relevanceViewModel = this.vehicleRemoteState.get();
      AppStatusUseCase queue = this.dialogQueue.get();
      ReonFeatureStateSource reonFeatureStateSource = this.errorReporter.get();
      SecureStorage secureStorage = this.vehicleAlerts.get();
      // Argument order equals the read order above, so position N here always comes from the field
      // read Nth; for example, secureStorage, read last, is argument 46.
      return new MainPresenter(signOutAllUseCase, userInfoRepository, repository, remoteEngineService, stolenStatusViewModel, vehicleSubscriptionManager, remoteServiceController, remoteScreenRepository, monitor, tracker, screenNavigator, transportModeSource, vehicleTogglesUseCase, pelteVoObservableUseCase, pelteVoEnabledUseCase, logContext, lifecycleTracker, vehicleTypeProvider, falseValueUseCase, firstScheduler, vehicleUseCase, activeServicesMonitor, vehicleStatusObservable, provisionedVehicleRemovedUseCase, resolvePortalLinkUseCase, vehicleRemovalStream, localeAvailabilityUseCase, newFeatureMapper, onboardingStateUpdatesUseCase, personalisationStatusUseCase, locales, appUpdateAvailabilityUseCase, downloadProgressUseCase, appUpdateStateUseCase, completeUpdateUseCase, installUpdateUseCase, triggerUpdateCheck, secondScheduler, profileStateObservable, notificationsAuthViewModel, vehicleAttributesUseCase, serviceStatusSource, relevanceViewModel, queue, reonFeatureStateSource, secureStorage);
   }
}
