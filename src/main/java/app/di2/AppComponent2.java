package app.di2;

import android.app.Application;

import com.google.gson.internal.h_2;

import app.compat.ViewFinder;
import config.ConfigModule;
import errors.ErrorModule;
import mapping.MappingModule;
import presenter.PresenterModule;

import java.util.HashMap;

/**
 * The application component that JLRApplication builds from its modules. It creates the app's
 * objects from their constructors the first time they are asked for and keeps one instance of
 * each for the life of the process (presenters are created anew on each call), so every caller
 * of an accessor shares the same object.
 */
public final class AppComponent2 implements AppComponent {
    public final AppModule appModule;
    public final MappingModule mappingModule;
    public final PresenterModule presenterModule;
    public final ConfigModule configModule;
    public final ErrorModule errorModule;
    public final h_2 networkModule;
    public final ViewFinder viewFinder;

    /** The process-wide instances, keyed by accessor name. */
    private final HashMap<String, Object> singletons = new HashMap<>();

    public final cg.a_2<app.periodic.PeriodicVehicleUpdatesUseCase> subscriptionProvider;
    public final cg.a_2<app.lifecycle.LifecycleCallbacksHolder> lifecycleHolderProvider;
    public final cg.a_2<Application.ActivityLifecycleCallbacks> lifecycleCallbacksProvider;
    public final cg.a_2<Thread> startupProvider;
    public final cg.a_2<java.util.Map<com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName, Integer>> packageIconsProvider =
            () -> single("packageIcons", com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageIcons::create);

    public AppComponent2(AppModule appModule, MappingModule mappingModule, PresenterModule presenterModule,
            ConfigModule configModule, ErrorModule errorModule, h_2 networkModule, ViewFinder viewFinder) {
        this.appModule = appModule;
        this.mappingModule = mappingModule;
        this.presenterModule = presenterModule;
        this.configModule = configModule;
        this.errorModule = errorModule;
        this.networkModule = networkModule;
        this.viewFinder = viewFinder;
        this.subscriptionProvider = this::periodicVehicleUpdatesUseCase;
        this.lifecycleHolderProvider = () -> single("lifecycleCallbacksHolder", () -> new app.lifecycle.LifecycleCallbacksHolder(activityTracker()));
        ActivityLifecycleProvider activityLifecycleProvider = new ActivityLifecycleProvider(appModule, lifecycleHolderProvider);
        this.lifecycleCallbacksProvider = () -> (Application.ActivityLifecycleCallbacks) activityLifecycleProvider.get();
        // At start-up the guardian feature's Koin modules are loaded once, on their own thread, so
        // that they are in place before a guardian screen asks Koin for its objects.
        this.startupProvider = () -> new Thread(this::guardianModuleLoader, "startup");
    }

    /** Returns the instance held under key, creating it with factory on first use. */
    @SuppressWarnings("unchecked")
    private synchronized <T> T single(String key, javax.inject.Provider<T> factory) {
        Object value = singletons.get(key);
        if (value == null) {
            value = factory.get();
            singletons.put(key, value);
        }
        return (T) value;
    }

    /** Creates the objects that must exist before the first screen: the event log and the activity tracker. */
    public void inject() {
        eventLogger();
        lifecycleHolderProvider.get();
    }

    /** RemoteFailureDialog has no injected members, so there is nothing to set. */
    public void inject(app.remote3.RemoteFailureDialog dialog) {
    }

    /**
     * Restores the stored sign-in state, then keeps the vehicle socket open while online, shows
     * pushed messages as notifications, and registers the push target of the active vehicle that
     * the core-data load (or a vehicle switch) chose.
     */
    public void start() {
        authSession().restoreSession();
        remoteViewModel().start();
        notificationsViewModel().getMaybe().subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> jl.a_2.a.e(error));
        vehicleRepository().onActiveVinChanged().distinctUntilChanged()
                .switchMapCompletable(vin -> activateServicesUseCase().execute(vin).ignoreElement()
                        .doOnError(error -> jl.a_2.a.f(error, "Push target not registered")).onErrorComplete())
                .subscribe();
    }

    public app.di5.NotificationsViewModel notificationsViewModel() {
        return single("notificationsViewModel", () -> (app.di5.NotificationsViewModel) new app.di5.NotificationsProviderFactory(
                this::cloudNotifications, this::lifecycleTracker, this::baiduPushRepository, this::authSession,
                () -> new app.di5.NotificationsContextHolder(appModule.application), this::analyticsTracker, 0).get());
    }

    /** Hands the application to the objects that keep it. */
    public void attach() {
        new MiscFactory(appModule, 0).get();
    }

    @Override
    public app.vehicle.AuthenticatedUseCase authenticatedUseCase() {
        return single("authenticatedUseCase", () -> new app.vehicle.AuthenticatedUseCase(authSession(), environmentRepository(), userInfoRepository()));
    }

    @Override
    public app.main2.ActivateServicesUseCase activateServicesUseCase() {
        return single("activateServicesUseCase", () -> new app.main2.ActivateServicesUseCase(authSession(), baiduPushRepository(), featureToggleServicesSource()));
    }

    @Override
    public app.di5.CloudNotifications cloudNotifications() {
        return single("cloudNotifications", () -> new app.di5.CloudNotificationsRepository(newBaiduSettingsStore(), newNotificationsGson()));
    }

    @Override
    public app.toggle.ToggleView toggleView() {
        // One FeatureToggles store serves both of its interfaces.
        return (app.toggle.FeatureToggles) vehicleStreams();
    }

    @Override
    public com.prireto.jaguar.logger.EventLogger eventLogger() {
        return single("eventLogger", () -> (com.prireto.jaguar.logger.EventLogger) new app.inappupdate.ServiceProvider(appModule, () -> appModule.application).get());
    }

    @Override
    public app.remote2.RemoteEngineService remoteEngineService() {
        return single("remoteEngineService", () -> new app.remote2.RemoteEngineService(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), provisioningRemoteService(), targetTemperatureStore(), remoteScreenRepository(), newDateUtils(), analyticsTracker(), newSubscriptionsScope(), observeScheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public app.feedback.ReferenceIdStore referenceIdStore() {
        return single("referenceIdStore", () -> new app.feedback.ReferenceIdStore(feedbackStorage(), secureStorage()));
    }

    @Override
    public app.ui.ConnectivityMonitor connectivityMonitor() {
        return single("connectivityMonitor", () -> new app.ui.NetworkConnectivityMonitor(appModule.application));
    }

    @Override
    public app.remote.VehicleInfoUseCase vehicleInfoUseCase() {
        return single("vehicleInfoUseCase", () -> new app.remote.VehicleInfoUseCase(vehicleRepository(), remoteEngineService(), pinRepository(), renvaVexRepository(), pelteVoStatusUseCase(), vehicleTogglesUseCase(), newRenvaVexProvider(), newWakeUpStatusUseCase()));
    }

    @Override
    public com.prireto.jaguar.api.vehicle.AssistanceRepository assistanceRepository() {
        return single("assistanceRepository", () -> new com.prireto.jaguar.api.vehicle.AssistanceRepository(authSession(), vehicleRepository(), lifecycleTracker(), secureStorage(), newContextStatusSource(), featureToggleServicesSource()));
    }

    @Override
    public app.cac.CacActiveUseCase cacActiveUseCase() {
        return single("cacActiveUseCase", () -> new app.cac.CacActiveUseCase(cacStatusUseCase()));
    }

    @Override
    public app.onboarding3.MarketAvailabilityFlow marketAvailabilityFlow() {
        return single("marketAvailabilityFlow", () -> new app.onboarding3.MarketAvailabilityFlow(onboardingStateRepository(), newSwitchVersionToggleChangesUseCase()));
    }

    @Override
    public com.prireto.jaguar.api.remote.RemoteCommandCoordinator remoteCommandCoordinator() {
        return single("remoteCommandCoordinator", () -> new com.prireto.jaguar.api.remote.RemoteCommandCoordinator(remoteFunctionPresenter2(), remoteFunctionPresenter(), remoteEngineService(), provisioningRemoteService(), vehicleRepository(), servicePollDelay(), stolenStatusViewModel(), briroNixRepository(), ixdaTorViewModel(), tariffScheduleViewModel(), cacViewModel(), wauaRepository()));
    }

    @Override
    public jalvano.PelteVoRepository pelteVoRepository() {
        return single("pelteVoRepository", () -> new jalvano.PelteVoRepository(vehicleRepository(), newPelteVoService(), newLocalNotificationService(), authSession(), secureStorage(), observeScheduler(), localeProvider()));
    }

    @Override
    public app.environment.EnvironmentRepository environmentRepository() {
        return single("environmentRepository", () -> new app.environment.EnvironmentRepository(newRemoteConfigLoader(), secureStorage()));
    }

    @Override
    public analytics.VehicleStatusObservable vehicleStatusObservable() {
        return single("vehicleStatusObservable", () -> new analytics.VehicleStatusObservable(vehicleRepository(), vehicleTypeProvider(), falseValueUseCase(), featureToggleServicesSource(), analyticsTracker(), new analytics.AnalyticsTracker3(), cacMarketAvailabilityUseCase(), new app.di5.NotificationsContextHolder(appModule.application), vehicleStreams(), new app.vehicle.status.WauaAvailabilityStatusUseCase(wauaRepository(), switchVersionToggleUseCase()), newScreenResolutionProvider()));
    }

    @Override
    public app.climate.analytics.ClimateTracker climateTracker() {
        return single("climateTracker", () -> new app.climate.analytics.ClimateAnalyticsTracker(analyticsTracker()));
    }

    @Override
    public app.alarm.ui.AlertStateSource alertStateSource() {
        // The guardian feature's Koin graph holds the one interactor, built with its schedule repository.
        return single("alertStateSource", () -> { guardianModuleLoader(); return org.koin.java.KoinJavaComponent.get(app.alarm.ui.PelteVoInteractor.class); });
    }

    @Override
    public app.biometrics2.BiometricsRepository biometricsRepository() {
        return single("biometricsRepository", () -> new app.biometrics2.BiometricsRepository(secureStorage()));
    }

    @Override
    public app.mapping.VehicleSubscriptionManager vehicleSubscriptionManager() {
        return single("vehicleSubscriptionManager", () -> new app.mapping.VehicleSubscriptionManager(authSession(), userInfoRepository(), vehicleRepository(), vehiclePositionRepository(), noOpClearer(), pelteVoObservableUseCase(), newWauaStatusStreamUseCase(), localeProvider(), vehicleHealthPresenter(), scheduler(), lifecycleTracker(), newNotificationSyncUseCase(), newPackagesViewModel(), newVehicleAlarmStatus(), vehicleIdCache(), subscriptionsRepository(), newErrorReporter()));
    }

    @Override
    public app.cac.CacAvailability cacAvailability() {
        return single("cacAvailability", () -> new app.cac.CacAvailability(cacStatusUseCase(), newCacServiceStateUseCase()));
    }

    @Override
    public app.ui.DateFormatMonitor dateFormatMonitor() {
        return single("dateFormatMonitor", () -> new app.ui.DateFormatMonitor(appModule.application, lifecycleTracker()));
    }

    @Override
    public app.biometrics3.BiometricRepository biometricRepository() {
        return single("biometricRepository", () -> new app.biometrics3.BiometricRepository(newFingerprintSource(), lifecycleTracker(), secureStorage(), authSession(), vehicleStreams(), biometricsRepository()));
    }

    @Override
    public climate.ClimateTargetStatusProvider climateTargetStatusProvider() {
        return single("climateTargetStatusProvider", () -> new climate.ClimateTargetStatusProvider(targetTemperatureStore()));
    }

    @Override
    public com.prireto.jaguar.api.registration.BaiduPushRepository baiduPushRepository() {
        return single("baiduPushRepository", () -> new com.prireto.jaguar.api.registration.BaiduPushRepository(analyticsTracker(), newNotificationTargetsRegistrar(), secureStorage()));
    }

    @Override
    public app.vehicle.status.VehicleRefreshCompletableUseCase vehicleRefreshCompletableUseCase() {
        return single("vehicleRefreshCompletableUseCase", () -> new app.vehicle.status.VehicleRefreshCompletableUseCase(vehicleRepository(), wauaRepository()));
    }

    @Override
    public app.main2.ApiErrorCauseState apiErrorCauseState() {
        return single("apiErrorCauseState", () -> new app.main2.ApiErrorCauseState(vehicleUseCase()));
    }

    @Override
    public app.lifecycle.ActivityStateSource activityStateSource() {
        return single("activityStateSource", () -> new app.lifecycle.ActivityStateSource());
    }

    @Override
    public app.consent.ConsentRepository consentRepository() {
        return single("consentRepository", () -> new app.consent.ConsentRepository());
    }

    @Override
    public cache.CacheClearer cacheClearer() {
        return single("cacheClearer", () -> new cache.CacheClearer());
    }

    @Override
    public inappupdate.AppUpdateAvailabilityUseCase appUpdateAvailabilityUseCase() {
        return single("appUpdateAvailabilityUseCase", () -> new inappupdate.AppUpdateAvailabilityUseCase(newInAppUpdateRepository(), newAppAvailabilityUseCase()));
    }

    @Override
    public app.main2.ChargeProfileState chargeProfileState() {
        return single("chargeProfileState", () -> new app.main2.ChargeProfileState(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    @Override
    public climate.ClimateTypeProvider climateTypeProvider() {
        return single("climateTypeProvider", () -> new climate.ClimateTypeProvider(featureToggleServicesSource(), vehicleTypeProvider(), activeFohStatusUseCase(), selectedClimateManager()));
    }

    @Override
    public app.main2.EnvironmentSource environmentSource() {
        return single("environmentSource", () -> new app.main2.EnvironmentSource(environmentRepository()));
    }

    @Override
    public app.main2.FalseValueUseCase falseValueUseCase() {
        return single("falseValueUseCase", () -> new app.main2.FalseValueUseCase());
    }

    @Override
    public storage.SecureStorage secureStorage() {
        return single("secureStorage", () -> (storage.SecureStorage) secureStorageProvider().get());
    }

    @Override
    public app.cac.CacStatusCount cacStatusCount() {
        return single("cacStatusCount", () -> new app.cac.CacStatusCount(cacStatusUseCase()));
    }

    @Override
    public feature.subscriptions.list.SubscriptionsRepository subscriptionsRepository() {
        return single("subscriptionsRepository", () -> new feature.subscriptions.list.SubscriptionsRepository(newSubscriptionPackagesRepository(), newSubscriptionPackageResponseParser(), newSubscriptionPackageMapper(), secureStorage(), scheduler()));
    }

    @Override
    public climate.TemperatureProvider temperatureProvider() {
        return single("temperatureProvider", () -> new climate.TemperatureProvider(targetTemperatureStore()));
    }

    @Override
    public app.remote2.RemoteFunctionPresenter remoteFunctionPresenter() {
        return new app.remote2.RemoteFunctionPresenter(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), observeScheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider());
    }

    // Home screen presenter (MainActivity): one argument per MainPresenter parameter, joined by type.
    public com.prireto.jaguar.feature.main.MainPresenter mainPresenter() {
        return new com.prireto.jaguar.feature.main.MainPresenter(signOutAllUseCase(), userInfoRepository(), vehicleRepository(), remoteEngineService(), stolenStatusViewModel(), vehicleSubscriptionManager(), remoteServiceController(), remoteScreenRepository(), connectivityMonitor(), analyticsTracker(), screenNavigator(), transportModeSource(), vehicleTogglesUseCase(), pelteVoObservableUseCase(), pelteVoEnabledUseCase(), logContext(), lifecycleTracker(), vehicleTypeProvider(), falseValueUseCase(), uiScheduler(), vehicleUseCase(), activeServicesMonitor(), vehicleStatusObservable(), provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(), new app.main2.ResolvePortalLinkUseCase(userInfoRepository(), environmentRepository(), new app.more.PortalLinkUrlBuilder(resourceProvider())), vehicleRemovalStream(), localeAvailabilityUseCase(), new app.cards.NewFeatureMapper(resourceProvider(), analyticsTracker()), onboardingStateUpdatesUseCase(), personalisationStatusUseCase(), localeProvider(), appUpdateAvailabilityUseCase(), downloadProgressUseCase(), appUpdateStateUseCase(), completeUpdateUseCase(), installUpdateUseCase(), triggerUpdateCheckUseCase(), backgroundScheduler(), profileStateObservable(), notificationsAuthViewModel(), getVehicleAttributesUseCase(), serviceStatusSource(), relevanceViewModel(), new appstatus.AppStatusUseCase(lifecycleTracker()), reonFeatureStateSource(), secureStorage());
    }

    public app.main2.PrivacyPolicyUpdater privacyPolicyUpdater() {
        return newPrivacyPolicyUpdater();
    }

    @Override
    public app.lifecycle.ActivityTracker activityTracker() {
        return single("activityTracker", () -> (app.lifecycle.ActivityTracker) new MiscFactory(appModule, 2).get());
    }

    @Override
    public app.auth.AuthSession authSession() {
        return single("authSession", () -> new app.auth.AuthSession(newAuthService(), newDeviceRegistrationRepository(), secureStorage(), newInstallIdProvider(), newErrorReporter(), newConfigStore(), newHandoffResolver(), scheduler(), analyticsTracker(), cloudNotifications(), vehicleStreams()));
    }

    @Override
    public app.vehicle.FeatureToggleObserver featureToggleObserver() {
        return single("featureToggleObserver", () -> new app.vehicle.FeatureToggleObserver(userInfoRepository(), vehicleStreams()));
    }

    @Override
    public app.ixdator.IxdaTorUseCase ixdaTorUseCase() {
        return single("ixdaTorUseCase", () -> new app.ixdator.IxdaTorUseCase(ixdaTorViewModel(), vehicleRepository(), tariffScheduleViewModel(), vehicleTypeProvider(), cacStatusCount()));
    }

    @Override
    public app.vehicle.MarketLocaleSource marketLocaleSource() {
        return single("marketLocaleSource", () -> new app.vehicle.MarketLocaleSource(newMelviNexRepository(), localeProvider()));
    }

    @Override
    public app.main2.GuardianAlertReceivedSource guardianAlertReceivedSource() {
        return single("guardianAlertReceivedSource", () -> new app.main2.GuardianAlertReceivedSource(stolenStatusViewModel(), newPelteVoActiveUseCase()));
    }

    @Override
    public app.brironix.BriroNixRepository briroNixRepository() {
        return single("briroNixRepository", () -> new app.brironix.BriroNixRepository(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), observeScheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public app.main2.GuardianAlertTriggeredSource guardianAlertTriggeredSource() {
        return single("guardianAlertTriggeredSource", () -> new app.main2.GuardianAlertTriggeredSource(stolenStatusViewModel(), pelteVoEnabledUseCase()));
    }

    @Override
    public app.carimage.CarImageAndMaskImageMapper carImageAndMaskImageMapper() {
        return single("carImageAndMaskImageMapper", () -> new vehicle.image.VehicleImageMapper());
    }

    @Override
    public app.cac.CacCycleStatusCombiner cacCycleStatusCombiner() {
        return single("cacCycleStatusCombiner", () -> new app.cac.CacCycleStatusCombiner(cacStatusUseCase(), newCacCycleStartTimeUseCase(), cacStatusCount(), observeScheduler()));
    }

    @Override
    public app.main2.PelteVoLoader pelteVoLoader() {
        return single("pelteVoLoader", () -> new app.main2.PelteVoLoader(remoteViewModel(), vehicleRepository(), dismissFlag(), subscriptionsRepository(), authSession(), pelteVoRepository(), alertStateSource(), pelteVoObservableUseCase(), wauaRepository(), scheduler()));
    }

    @Override
    public io.reactivex.android.schedulers.b_2 androidScheduler() {
        return single("androidScheduler", () -> new io.reactivex.android.schedulers.b_2());
    }

    @Override
    public com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase() {
        return single("provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase", () -> new com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(vehicleRepository(), vehicleStreams()));
    }

    @Override
    public com.google.gson.Gson gson() {
        return single("gson", () -> new com.google.gson.e_2().a());
    }

    @Override
    public app.user.UserInfoRepository userInfoRepository() {
        return single("userInfoRepository", () -> new app.user.UserInfoRepository(authSession(), newUserInfoApi(), secureStorage(), newAppLogger()));
    }

    @Override
    public app.vehicle.status.WauaStatusFlowUseCase wauaStatusFlowUseCase() {
        return single("wauaStatusFlowUseCase", () -> new app.vehicle.status.WauaStatusFlowUseCase(wauaRepository()));
    }

    @Override
    public app.cac.CacStatusUseCase cacStatusUseCase() {
        return single("cacStatusUseCase", () -> new app.cac.CacStatusUseCase(vehicleRepository()));
    }

    @Override
    public app.remote.ReonFeatureStateSource reonFeatureStateSource() {
        return single("reonFeatureStateSource", () -> new app.remote.ReonFeatureStateSource(remoteEngineService()));
    }

    @Override
    public app.schedule.DepartureScheduleSource departureScheduleSource() {
        return single("departureScheduleSource", () -> new app.schedule.DepartureScheduleSource(vehicleRepository(), ixdaTorViewModel(), tariffScheduleViewModel(), newIxdaTorDurationUseCase()));
    }

    @Override
    public app.changepassword.di.FeatureToggleUseCase featureToggleUseCase() {
        return single("featureToggleUseCase", () -> new app.changepassword.di.FeatureToggleUseCase(vehicleStreams()));
    }

    @Override
    public app.cac.CacInhibitedReasonCombiner cacInhibitedReasonCombiner() {
        return single("cacInhibitedReasonCombiner", () -> new app.cac.CacInhibitedReasonCombiner(newCacStatusWithVehicleTypeUseCase(), newCacSecurityStatusUseCase(), newCacServiceStateUseCase(), newCacRunningClimateStatusUseCase()));
    }

    @Override
    public app.cac.CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase() {
        return single("cacMarketAvailabilityUseCase", () -> new app.cac.CacMarketAvailabilityUseCase(newCacSwitchVersionUseCase(), vehicleRepository(), subscriptionsRepository(), newExpiryStatusCalculator()));
    }

    @Override
    public app.renvavex.RenvaVexRepository renvaVexRepository() {
        return single("renvaVexRepository", () -> new app.renvavex.RenvaVexRepository(authSession(), vehicleRepository(), secureStorage(), lifecycleTracker(), scheduler()));
    }

    @Override
    public app.statusbar.StatusBarStateStream statusBarStateStream() {
        return single("statusBarStateStream", () -> new app.statusbar.StatusBarStateStream(stolenStatusViewModel(), pelteVoEnabledUseCase(), vehicleIdCache(), newWakeUpStatusUseCase()));
    }

    @Override
    public app.observable.ParamObservableBuilder paramObservableBuilder() {
        return single("paramObservableBuilder", () -> new app.observable.ParamObservableBuilder());
    }

    @Override
    public app.ev.notification.SyteNoViewModel syteNoViewModel() {
        return single("syteNoViewModel", () -> new app.ev.notification.SyteNoViewModelImpl(authSession(), newEvNotificationsSettingsStore(), analyticsTracker()));
    }

    @Override
    public app.cac.CacRepositories cacRepositories() {
        return single("cacRepositories", () -> new app.cac.CacRepositories(cacViewModel(), vehicleRepository(), newDateUtils()));
    }

    @Override
    public peltevo.onboarding.PelteVoInformationStore pelteVoInformationStore() {
        return single("pelteVoInformationStore", () -> new peltevo.onboarding.PelteVoInformationStore(secureStorage()));
    }

    @Override
    public app.inappupdate.InAppUpdateService inAppUpdateService() {
        return single("inAppUpdateService", () -> new app.inappupdate.NoOpInAppUpdateService(appModule.application));
    }

    @Override
    public app.resources.ResourceProvider resourceProvider() {
        return single("resourceProvider", () -> new app.resources.AndroidResourceProvider(appModule.application));
    }

    @Override
    public inappupdate.CompleteUpdateUseCase completeUpdateUseCase() {
        return single("completeUpdateUseCase", () -> new inappupdate.CompleteUpdateUseCase(inAppUpdateService()));
    }

    @Override
    public app.main2.PelteVoState pelteVoState() {
        return single("pelteVoState", () -> new app.main2.PelteVoState(remoteServiceController(), pelteVoRepository(), wauaRepository(), alertStateSource(), pelteVoFeatureUseCase(), pelteVoStatusUseCase()));
    }

    @Override
    public app.remote2.RemoteFunctionPresenter2 remoteFunctionPresenter2() {
        return new app.remote2.RemoteFunctionPresenter2(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), scheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider());
    }

    @Override
    public com.prireto.jaguar.api.remote.cac.CacViewModel cacViewModel() {
        return single("cacViewModel", () -> new com.prireto.jaguar.api.remote.cac.CacViewModel(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), scheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), cacRepository(), newAirQualityClient(), secureStorage(), newCacAirQualityMapper(), newCacOffBoardAirQualityMapper(), localeProvider()));
    }

    @Override
    public app.main2.JourneysHolder journeysHolder() {
        return single("journeysHolder", () -> new app.main2.JourneysHolder(journeyStore()));
    }

    @Override
    public app.main2.MarketLocaleUseCase marketLocaleUseCase() {
        return single("marketLocaleUseCase", () -> new app.main2.MarketLocaleUseCase(userInfoRepository(), newMelviNexUseCase(), localeProvider()));
    }

    @Override
    public app.toggle.VehicleStreams vehicleStreams() {
        return single("vehicleStreams", () -> new app.toggle.FeatureToggles(secureStorage(), observeScheduler()));
    }

    @Override
    public app.main2.PinSource pinSource() {
        return single("pinSource", () -> new app.main2.PinSource(pinRepository()));
    }

    @Override
    public app.mapprovider.MapProviderStore mapProviderStore() {
        return single("mapProviderStore", () -> new app.mapprovider.MapProviderStore(secureStorage()));
    }

    @Override
    public app.main2.PinStatusUseCase pinStatusUseCase() {
        return single("pinStatusUseCase", () -> new app.main2.PinStatusUseCase(pinRepository()));
    }

    @Override
    public app.ui.LifecycleTracker lifecycleTracker() {
        return single("lifecycleTracker", () -> new app.ui.LifecycleTracker(appModule.application));
    }

    @Override
    public app.main2.PrivacyConsentUseCase privacyConsentUseCase() {
        return single("privacyConsentUseCase", () -> new app.main2.PrivacyConsentUseCase(privacyPolicyRepository()));
    }

    @Override
    public app.main2.PrivacyPolicyDueUseCase privacyPolicyDueUseCase() {
        return single("privacyPolicyDueUseCase", () -> new app.main2.PrivacyPolicyDueUseCase(privacyPolicyRepository(), observeScheduler()));
    }

    @Override
    public com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase sendFeedbackUseCase() {
        return single("sendFeedbackUseCase", () -> new com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase(authSession(), userInfoRepository(), new app.feedback.DefaultUserSessionMapper(), eventLogger()));
    }

    @Override
    public app.foh.climate.ActiveFohStatusUseCase activeFohStatusUseCase() {
        return single("activeFohStatusUseCase", () -> new app.foh.climate.ActiveFohStatusUseCase(newFohAvailabilityUseCase(), vehicleRepository(), featureToggleServicesSource(), vehicleTypeProvider()));
    }

    @Override
    public app.main2.ProfileStateObservable profileStateObservable() {
        return single("profileStateObservable", () -> new app.main2.ProfileStateObservable(authSession()));
    }

    @Override
    public app.expiry.DisabledSubscriptionFlag disabledSubscriptionFlag() {
        return single("disabledSubscriptionFlag", () -> new app.expiry.DisabledSubscriptionFlag());
    }

    @Override
    public session.AppSessionTracker appSessionTracker() {
        return single("appSessionTracker", () -> new session.AppSessionTracker());
    }

    @Override
    public com.prireto.jaguar.feature.main.journeys.JourneyStore journeyStore() {
        return single("journeyStore", () -> new com.prireto.jaguar.feature.main.journeys.JourneyStore(newJourneyService(), vehicleRepository(), authSession(), provisioningRemoteService(), journeyCache()));
    }

    /** The journeys' own encrypted store, which sign-out clears without touching the app's secure storage. */
    private storage.SecureStorage journeyCache() {
        return (storage.SecureStorage) new app.mapping.ModuleProvider(appModule, () -> appModule.application, this::gson,
                this::newGsonSerializer, this::eventLogger, this::newKeyStoreHolder, 1).get();
    }

    @Override
    public app.cac.CacRepositoryPair cacRepositoryPair() {
        return single("cacRepositoryPair", () -> new app.cac.CacRepositoryPair(cacViewModel(), vehicleRepository(), newDateUtils()));
    }

    @Override
    public app.main2.RefreshStatusUseCase refreshStatusUseCase() {
        return single("refreshStatusUseCase", () -> new app.main2.RefreshStatusUseCase(vehicleHealthPresenter(), vehicleSubscriptionManager()));
    }

    @Override
    public alarm4.AlarmStateStream alarmStateStream() {
        return single("alarmStateStream", () -> new alarm4.AlarmStateStream(vehicleRepository(), stolenStatusViewModel(), dismissFlag()));
    }

    @Override
    public app.vehicle.SwitchVersionToggleSource switchVersionToggleSource() {
        return single("switchVersionToggleSource", () -> new app.vehicle.SwitchVersionToggleSource(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    @Override
    public app.main2.RelevanceViewModel relevanceViewModel() {
        return single("relevanceViewModel", () -> new app.main2.RelevanceViewModel(vehicleRepository(), refreshStatusUseCase(), vehicleIdCache(), connectivityStatusUseCase(), remoteCommandCoordinator()));
    }

    @Override
    public app.toggle.ToggleState toggleState() {
        return single("toggleState", () -> new app.toggle.ToggleState());
    }

    @Override
    public account.requests.PasswordResetRepository passwordResetRepository() {
        return single("passwordResetRepository", () -> new account.requests.PasswordResetRepository(authSession(), newAccountSecurityManager(), new account.requests.LostPasswordPresenter(environmentRepository(), scheduler(), okHttpClient())));
    }

    @Override
    public feature.subscriptions.list.FeatureToggleServicesSource featureToggleServicesSource() {
        return single("featureToggleServicesSource", () -> new feature.subscriptions.list.FeatureToggleServicesSource(subscriptionsRepository(), newExpiryStatusCalculator(), vehicleStreams(), vehicleRepository(), switchVersionToggleUseCase(), newCacSwitchVersionUseCase()));
    }

    @Override
    public climate.CacStatusProvider cacStatusProvider() {
        return single("cacStatusProvider", () -> new climate.CacStatusProvider(cacMarketAvailabilityUseCase(), cacStatusUseCase()));
    }

    @Override
    public app.main2.ServiceStatusSource serviceStatusSource() {
        return single("serviceStatusSource", () -> new app.main2.ServiceStatusSource(authSession(), baiduPushRepository(), featureToggleServicesSource(), lifecycleTracker(), connectivityMonitor(), vehicleRepository(), scheduler()));
    }

    @Override
    public app.main2.TransportModeSource transportModeSource() {
        return single("transportModeSource", () -> new app.main2.TransportModeSource(vehicleRepository(), transportModeUseCase()));
    }

    @Override
    public app.vehicle.VehicleAttributesUseCase vehicleAttributesUseCase() {
        return single("vehicleAttributesUseCase", () -> new app.vehicle.VehicleAttributesUseCase(vehicleRepository()));
    }

    @Override
    public app.climate.usecase.ClimateSelectionUseCase climateSelectionUseCase() {
        return single("climateSelectionUseCase", () -> new app.climate.usecase.ClimateSelectionUseCase(selectedClimateManager(), newAvailableClimatesUseCase(), newInProgressServiceUseCase(), newClimateStatusUseCase()));
    }

    @Override
    public app.di.schedules.IxdaTorViewModel ixdaTorViewModel() {
        return single("ixdaTorViewModel", () -> new app.di.schedules.IxdaTorViewModel(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), scheduler(), newNetworkEventPublisher(), newDepartureTimersDataSource(), newSchedulesModule(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public app.vehicle2.VehicleTypeProvider vehicleTypeProvider() {
        return single("vehicleTypeProvider", () -> new app.vehicle2.VehicleTypeProvider(vehicleRepository(), featureToggleServicesSource(), newErrorReporter()));
    }

    @Override
    public app.sessions.SessionRepository sessionRepository() {
        return single("sessionRepository", () -> new app.sessions.SessionRepository());
    }

    @Override
    public io.reactivex.n_2 scheduler() {
        return single("scheduler", () -> new io.reactivex.n_2(io.reactivex.schedulers.Schedulers.io()));
    }

    @Override
    public peltevo.onboarding.OnboardingStateRepository onboardingStateRepository() {
        return single("onboardingStateRepository", () -> new peltevo.onboarding.OnboardingStateRepository(secureStorage(), newToggleRepository(), newServiceFeatureMapper()));
    }

    @Override
    public app.navigation.intents.NavigationIntentProvider navigationIntentProvider() {
        return single("navigationIntentProvider", () -> new app.navigation.intents.NavigationIntentFactory());
    }

    @Override
    public app.main2.TransportModeUseCase transportModeUseCase() {
        return single("transportModeUseCase", () -> new app.main2.TransportModeUseCase(vehicleStreams(), vehicleRepository(), scheduler()));
    }

    @Override
    public app.vehicle3.VehicleRunningStatus vehicleRunningStatus() {
        return single("vehicleRunningStatus", () -> new app.vehicle3.VehicleRunningStatus(vehicleRepository()));
    }

    @Override
    public app.statusbar.StatusBarRepository statusBarRepository() {
        return single("statusBarRepository", () -> new app.statusbar.StatusBarRepository());
    }

    @Override
    public app.subscriptions.SubscriptionStatusSource subscriptionStatusSource() {
        return single("subscriptionStatusSource", () -> new app.subscriptions.SubscriptionStatusSource());
    }

    @Override
    public app.climate.usecase.HasActiveServicesUseCase hasActiveServicesUseCase() {
        return single("hasActiveServicesUseCase", () -> new app.climate.usecase.HasActiveServicesUseCase(featureToggleServicesSource(), vehicleTypeProvider()));
    }

    @Override
    public com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes securityAlertTypes() {
        return single("securityAlertTypes", () -> new com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes());
    }

    @Override
    public app.stolen.StolenStatusViewModel stolenStatusViewModel() {
        return single("stolenStatusViewModel", () -> new app.stolen.StolenStatusViewModel(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), newVehicleServicesClient(), secureStorage(), analyticsTracker(), newSubscriptionsScope(), scheduler(), scheduler(), scheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public com.prireto.jaguar.api.cvp.CvpAuthRepository cvpAuthRepository() {
        return single("cvpAuthRepository", () -> new com.prireto.jaguar.api.cvp.CvpAuthRepository(newCvpAuthService(), secureStorage()));
    }

    @Override
    public servicemode.KeyLearnDialogUseCase keyLearnDialogUseCase() {
        return single("keyLearnDialogUseCase", () -> new servicemode.KeyLearnDialogUseCase(newServiceModeAvailabilityUseCase()));
    }

    @Override
    public app.subscriptions.SubscriptionExpiryUseCase subscriptionExpiryUseCase() {
        return single("subscriptionExpiryUseCase", () -> new app.subscriptions.SubscriptionExpiryUseCase());
    }

    @Override
    public app.vehicle.status.WauaVehicleUseCase wauaVehicleUseCase() {
        return single("wauaVehicleUseCase", () -> new app.vehicle.status.WauaVehicleUseCase(vehicleRepository(), wauaRepository()));
    }

    @Override
    public app.vehicle.personalisation.PersonalisationStatusUseCase personalisationStatusUseCase() {
        return single("personalisationStatusUseCase", () -> new app.vehicle.personalisation.PersonalisationStatusUseCase(vehicleRepository(), newSwitchVersionToggleUseCase()));
    }

    @Override
    public app.remote2.ProvisioningRemoteService provisioningRemoteService() {
        return single("provisioningRemoteService", () -> new app.remote2.ProvisioningRemoteService(authSession(), newRemoteFunctionApi(), vehicleRepository(), targetTemperatureStore(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), observeScheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public climate.ClimateTargetObservableBuilder climateTargetObservableBuilder() {
        return single("climateTargetObservableBuilder", () -> new climate.ClimateTargetObservableBuilder(targetTemperatureStore()));
    }

    @Override
    public app.ui.LocaleProvider localeProvider() {
        return single("localeProvider", () -> new app.ui.SystemLocaleProvider(appModule.application));
    }

    @Override
    public app.vehicle.VehicleListProvider vehicleListProvider() {
        return single("vehicleListProvider", () -> new app.vehicle.VehicleListProvider(vehicleRepository()));
    }

    @Override
    public app.main2.ConnectivityStatusUseCase connectivityStatusUseCase() {
        return single("connectivityStatusUseCase", () -> new app.main2.ConnectivityStatusUseCase(connectivityMonitor(), remoteScreenRepository(), baiduPushRepository(), lifecycleTracker(), scheduler()));
    }

    @Override
    public app.periodic.PeriodicVehicleUpdatesUseCase periodicVehicleUpdatesUseCase() {
        return single("periodicVehicleUpdatesUseCase", () -> new app.periodic.PeriodicVehicleUpdatesUseCase(vehicleRefreshCompletableUseCase()));
    }

    @Override
    public io.reactivex.n_2 backgroundScheduler() {
        return single("backgroundScheduler", () -> new io.reactivex.n_2(io.reactivex.schedulers.Schedulers.computation()));
    }

    @Override
    public app.di5.NotificationsAuthViewModel notificationsAuthViewModel() {
        return single("notificationsAuthViewModel", () -> new app.di5.NotificationsAuthViewModel(cloudNotifications(), newAuthRepository()));
    }

    @Override
    public app.main2.VehicleAlarmStatusUseCase vehicleAlarmStatusUseCase() {
        return single("vehicleAlarmStatusUseCase", () -> new app.main2.VehicleAlarmStatusUseCase(remoteEngineService(), vehicleRepository()));
    }

    @Override
    public app.consent.ConsentUseCase consentUseCase() {
        return single("consentUseCase", () -> new app.consent.ConsentUseCase());
    }

    @Override
    public analytics.AnalyticsTracker analyticsTracker() {
        return single("analyticsTracker", () -> new analytics.AnalyticsTracker2(newDefaultAnalyticsSink(), secureStorage(), screenNavigator(), eventLogger(), newAnnotatedAnalyticsHolder()));
    }

    @Override
    public app.main2.VehicleIdCache vehicleIdCache() {
        return single("vehicleIdCache", () -> new app.main2.VehicleIdCache(vehicleRepository(), observeScheduler()));
    }

    @Override
    public app.vehicle.status.SwitchVersionToggleUseCase switchVersionToggleUseCase() {
        return single("switchVersionToggleUseCase", () -> new app.vehicle.status.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    @Override
    public com.prireto.jaguar.api.vehicle.VehicleRepository vehicleRepository() {
        return single("vehicleRepository", () -> new com.prireto.jaguar.api.vehicle.VehicleRepository(authSession(), userInfoRepository(), newVehicleService(), newRemoteFunctionApi(), secureStorage(), newErrorReporter(), vehicleStreams(), subscriptionsRepository(), newExpiryStatusCalculator(), newSubscriptionPackageMapper(), analyticsTracker(), observeScheduler(), localeProvider()));
    }

    @Override
    public app.ui.PredicateCheck predicateCheck() {
        return single("predicateCheck", () -> new app.ui.EmailAddressCheck());
    }

    @Override
    public app.remote.vehicle.RemoteViewModel remoteViewModel() {
        return single("remoteViewModel", () -> new app.remote.vehicle.RemoteViewModel(authSession(), remoteScreenRepository(), vehicleRepository(), connectivityMonitor(), (app.toggle.FeatureToggles) vehicleStreams()));
    }

    @Override
    public app.remote2.RemoteServiceController remoteServiceController() {
        return single("remoteServiceController", () -> new app.remote2.RemoteServiceController(remoteCommandCoordinator(), newLocalNotificationService(), authSession(), screenNavigator(), lifecycleTracker(), scheduler(), scheduler()));
    }

    @Override
    public app.di.schedules.TariffScheduleViewModel tariffScheduleViewModel() {
        return single("tariffScheduleViewModel", () -> new app.di.schedules.TariffScheduleViewModel(newTariffsDataSource(), authSession(), pinRepository(), vehicleRepository(), newRemoteFunctionApi(), remoteScreenRepository(), newSubscriptionsScope(), newNetworkEventPublisher(), scheduler(), analyticsTracker(), newTariffBandMapper(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public app.vehicle.streams.VehicleStateStream vehicleStateStream() {
        return single("vehicleStateStream", () -> new app.vehicle.streams.VehicleStateStream(vehicleRepository(), vehicleStreams()));
    }

    @Override
    public app.theme.Theme theme() {
        return single("theme", () -> new app.theme.Theme());
    }

    @Override
    public app.vehicle.streams.ProvisioningNotInProgressStream provisioningNotInProgressStream() {
        return single("provisioningNotInProgressStream", () -> new app.vehicle.streams.ProvisioningNotInProgressStream(provisioningRemoteService()));
    }

    @Override
    public app.display.ScrollHandler scrollHandler() {
        return single("scrollHandler", () -> new app.display.ScrollHandler());
    }

    @Override
    public app.auth.DensityConverter densityConverter() {
        return single("densityConverter", () -> new app.auth.DensityConverter(appModule.application));
    }

    @Override
    public app.sessions.SessionStore sessionStore() {
        return single("sessionStore", () -> new app.sessions.SessionStore());
    }

    @Override
    public app.vehicle.VehicleRemovalStream vehicleRemovalStream() {
        return single("vehicleRemovalStream", () -> new app.vehicle.VehicleRemovalStream(vehicleRepository()));
    }

    @Override
    public telberio.TelbeRioEvents telbeRioEvents() {
        return single("telbeRioEvents", () -> new telberio.TelbeRioEvents());
    }

    @Override
    public app.display.ImageMasker imageMasker() {
        return single("imageMasker", () -> new app.display.ImageMasker());
    }

    @Override
    public com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase() {
        return single("checkAuthTypeStatusUseCase", () -> new com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase(new app.remote.ConnectivityGatedSource(authSession(), vehicleStreams(), vehicleSubscriptionManager(), vehicleRepository(), connectivityMonitor()), new app.main2.AuthFeatureToggleUseCase(authSession(), vehicleStreams())));
    }

    @Override
    public app.main2.VehicleRepositoryHolder vehicleRepositoryHolder() {
        return single("vehicleRepositoryHolder", () -> new app.main2.VehicleRepositoryHolder(vehicleRepository()));
    }

    @Override
    public settings.SettingsRepository settingsRepository() {
        return single("settingsRepository", () -> new settings.SettingsRepository());
    }

    @Override
    public app.dataconsent.DataConsentRepository dataConsentRepository() {
        return single("dataConsentRepository", () -> new app.dataconsent.DataConsentRepository());
    }

    @Override
    public com.prireto.jaguar.api.toggle.ToggleRepository toggleRepository() {
        return newToggleRepository();
    }

    @Override
    public app.remote2.ServicePollDelay servicePollDelay() {
        return single("servicePollDelay", () -> new app.remote2.ServicePollDelay(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), newDateUtils(), analyticsTracker(), newSubscriptionsScope(), scheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleHealthPresenter(), vehicleStreams(), localeProvider()));
    }

    @Override
    public app.climate.usecase.InProgressUseCase inProgressUseCase() {
        return single("inProgressUseCase", () -> new app.climate.usecase.InProgressUseCase(newClimateStatusUseCase(), newInProgressServiceUseCase()));
    }

    @Override
    public app.cac.CacStatusSwitch cacStatusSwitch() {
        return single("cacStatusSwitch", () -> new app.cac.CacStatusSwitch(cacStatusUseCase()));
    }

    @Override
    public app.syteno.SyteNoSettingsSync syteNoSettingsSync() {
        return single("syteNoSettingsSync", () -> new app.syteno.SyteNoSettingsSync(vehicleRepository(), syteNoViewModel()));
    }

    @Override
    public app.syteno.UpdateSyteNoSettingUseCase updateSyteNoSettingUseCase() {
        return single("updateSyteNoSettingUseCase", () -> new app.syteno.UpdateSyteNoSettingUseCase(vehicleRepository(), syteNoViewModel()));
    }

    @Override
    public app.di.providers5.VehicleTypesViewModel vehicleTypesViewModel() {
        return single("vehicleTypesViewModel", () -> new app.di.providers5.VehicleTypesViewModel(newVehicleTypeListProvider(), vehicleRepository()));
    }

    @Override
    public app.main2.VehicleStatusCombiner vehicleStatusCombiner() {
        return single("vehicleStatusCombiner", () -> new app.main2.VehicleStatusCombiner(vehicleRepository(), userInfoRepository(), vehicleTypeProvider(), cacDepartureAvailabilityViewModel(), activeFohStatusUseCase(), getVehicleAttributesUseCase(), newSwitchVersionToggleUseCase_()));
    }

    @Override
    public app.cac.CacStatusTrackerUseCase cacStatusTrackerUseCase() {
        return single("cacStatusTrackerUseCase", () -> new app.cac.CacStatusTrackerUseCase(cacStatusUseCase(), newCacCycleStartTimeUseCase(), cacViewModel(), vehicleRepository(), analyticsTracker()));
    }

    @Override
    public app.ixdator.CacDepartureAvailabilityViewModel cacDepartureAvailabilityViewModel() {
        return single("cacDepartureAvailabilityViewModel", () -> new app.ixdator.CacDepartureAvailabilityViewModel(newSwitchVersionToggleSource(), featureToggleServicesSource(), getVehicleAttributesUseCase()));
    }

    @Override
    public app.ixdator.VehicleCapabilityUseCase vehicleCapabilityUseCase() {
        return single("vehicleCapabilityUseCase", () -> new app.ixdator.VehicleCapabilityUseCase(vehicleTypeProvider(), featureToggleServicesSource(), activeFohStatusUseCase(), cacDepartureAvailabilityViewModel()));
    }

    @Override
    public com.prireto.jaguar.api.debug.DebugWebSequenceService debugWebSequenceService() {
        return single("debugWebSequenceService", () -> new com.prireto.jaguar.api.debug.DebugWebSequenceService(okHttpClient(), scheduler()));
    }

    @Override
    public app.jalvano.PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase() {
        return single("pelteVoAvailabilityUseCase", () -> new app.jalvano.PelteVoAvailabilityUseCase(featureToggleServicesSource()));
    }

    @Override
    public com.prireto.jaguar.api.ErrorMapper errorMapper() {
        return single("errorMapper", () -> new com.prireto.jaguar.api.ErrorMapper(appModule.application, environmentRepository(), eventLogger(), screenNavigator()));
    }

    @Override
    public climate.ClimateStatusSource climateStatusSource() {
        return single("climateStatusSource", () -> new climate.ClimateStatusSource());
    }

    @Override
    public com.prireto.jaguar.usecase.DataTransferringUseCase dataTransferringUseCase() {
        return single("dataTransferringUseCase", () -> new com.prireto.jaguar.usecase.DataTransferringUseCase(authSession(), observeScheduler()));
    }

    @Override
    public app.schedules.ScheduleRepository scheduleRepository() {
        return single("scheduleRepository", () -> new app.schedules.ScheduleRepository());
    }

    @Override
    public routing.RouteResolver routeResolver() {
        return single("routeResolver", () -> new routing.RouteResolver(vehicleStreams(), screenNavigator()));
    }

    @Override
    public app.di5.NotificationsStateViewModel notificationsStateViewModel() {
        return single("notificationsStateViewModel", () -> new app.di5.NotificationsStateViewModel(cloudNotifications(), authSession(), scheduler()));
    }

    @Override
    public app.jalvano.PelteVoFeatureUseCase pelteVoFeatureUseCase() {
        return single("pelteVoFeatureUseCase", () -> new app.jalvano.PelteVoFeatureUseCase(pelteVoAvailabilityUseCase(), vehicleStreams()));
    }

    @Override
    public jalvano.PelteVoObservableUseCase pelteVoObservableUseCase() {
        return single("pelteVoObservableUseCase", () -> new jalvano.PelteVoObservableUseCase(alertStateSource(), pelteVoRepository(), pelteVoAvailabilityUseCase(), pelteVoFeatureUseCase()));
    }

    @Override
    public app.main2.VehicleTogglesUseCase vehicleTogglesUseCase() {
        return single("vehicleTogglesUseCase", () -> new app.main2.VehicleTogglesUseCase(vehicleStreams(), vehicleRepository(), observeScheduler()));
    }

    @Override
    public app.main2.VehicleAvailabilitySource vehicleAvailabilitySource() {
        return single("vehicleAvailabilitySource", () -> new app.main2.VehicleAvailabilitySource(vehicleRepository()));
    }

    @Override
    public app.vehicle.VehicleSubscriptionCheck vehicleSubscriptionCheck() {
        return single("vehicleSubscriptionCheck", () -> new app.vehicle.VehicleSubscriptionCheck(vehicleRepository()));
    }

    @Override
    public app.jalvano.PelteVoStatusUseCase pelteVoStatusUseCase() {
        return single("pelteVoStatusUseCase", () -> new app.jalvano.PelteVoStatusUseCase(pelteVoRepository(), alertStateSource(), pelteVoFeatureUseCase()));
    }

    @Override
    public app.changepassword.di.FeatureToggleValueUseCase featureToggleValueUseCase() {
        return single("featureToggleValueUseCase", () -> new app.changepassword.di.FeatureToggleValueUseCase(vehicleStreams()));
    }

    @Override
    public inappupdate.AppUpdateStateUseCase appUpdateStateUseCase() {
        return single("appUpdateStateUseCase", () -> new inappupdate.AppUpdateStateUseCase(newInAppUpdateRepository(), newAppUpdateDetailsUseCase()));
    }

    @Override
    public app.solvonix.WauaRepository wauaRepository() {
        return single("wauaRepository", () -> new app.solvonix.WauaRepository(analyticsTracker(), authSession(), newWauaStatusRepository(), remoteScreenRepository(), newWauaStatusMapper(), secureStorage(), observeScheduler(), localeProvider()));
    }

    @Override
    public app.vehicle.streams.JourneyPrivacyInProgressStream journeyPrivacyInProgressStream() {
        return single("journeyPrivacyInProgressStream", () -> new app.vehicle.streams.JourneyPrivacyInProgressStream(provisioningRemoteService()));
    }

    @Override
    public alarm4.DismissFlag dismissFlag() {
        return single("dismissFlag", () -> new alarm4.DismissFlag());
    }

    @Override
    public app.journeys.JourneySettingsRepository journeySettingsRepository() {
        return single("journeySettingsRepository", () -> new app.journeys.JourneySettingsRepository());
    }

    @Override
    public app.remote.vehicle.RemoteScreenRepository remoteScreenRepository() {
        return single("remoteScreenRepository", () -> new app.remote.vehicle.VehicleSocketClient(okHttpClient(), gson(), environmentRepository(), new app.utils.StompClientFactory(new app.websocket.ClientHolder(okHttpClient()), gson()), scheduler(), scheduler(), secureStorage(), analyticsTracker(), newWebSocketToggleState()));
    }

    @Override
    public app.vehicle.streams.VehicleStatusStream vehicleStatusStream() {
        return single("vehicleStatusStream", () -> new app.vehicle.streams.VehicleStatusStream(vehicleRepository()));
    }

    @Override
    public app.dataconsent.DataConsentUseCase dataConsentUseCase() {
        return single("dataConsentUseCase", () -> new app.dataconsent.DataConsentUseCase());
    }

    @Override
    public app.di.modules.GuardianModuleLoader guardianModuleLoader() {
        return single("guardianModuleLoader", () -> new app.di.modules.GuardianModuleLoader(appModule.application, newPinEntryNavigator(), newAnalyticsEventMapper(), pelteVoApiProvider(), newPelteVoPresenter(), newPelteVoStringResolver()));
    }

    @Override
    public app.biometrics3.PinRepository pinRepository() {
        return single("pinRepository", () -> new app.biometrics3.PinRepository(lifecycleTracker(), authSession(), secureStorage(), vehicleRepository(), biometricRepository(), biometricsRepository(), newChangePinManager()));
    }

    @Override
    public app.solvonix.WauaSettingsStore wauaSettingsStore() {
        return single("wauaSettingsStore", () -> new app.solvonix.WauaSettingsStore());
    }

    @Override
    public app.onboarding3.LocaleAvailabilityUseCase localeAvailabilityUseCase() {
        return single("localeAvailabilityUseCase", () -> new app.onboarding3.LocaleAvailabilityUseCase(marketAvailabilityFlow(), onboardingStateRepository(), screenNavigator(), newOnboardingItemsAvailabilityUseCase(), newVehicleStatusUseCase(), analyticsTracker()));
    }

    @Override
    public app.remote2.TargetTemperatureStore targetTemperatureStore() {
        return single("targetTemperatureStore", () -> new app.remote2.TargetTemperatureStore(authSession(), newClimateSettingsRepository(), secureStorage(), vehicleRepository(), observeScheduler()));
    }

    @Override
    public app.vehicle.VehicleSelectionUseCase vehicleSelectionUseCase() {
        return single("vehicleSelectionUseCase", () -> new app.vehicle.VehicleSelectionUseCase());
    }

    @Override
    public app.climate.usecase.VisibleClimatesUseCase visibleClimatesUseCase() {
        return single("visibleClimatesUseCase", () -> new app.climate.usecase.VisibleClimatesUseCase(newVisiblePhevClimatesUseCase(), newAvailableFohClimatesSource(), activeFohStatusUseCase()));
    }

    @Override
    public app.ui.SensorGate sensorGate() {
        return single("sensorGate", () -> new app.ui.SensorGate(new app.ui.SensorGate.SensorSubscription(appModule.application), scheduler(), scheduler()));
    }

    @Override
    public app.biometrics.BiometricsVehicleUseCase biometricsVehicleUseCase() {
        return single("biometricsVehicleUseCase", () -> new app.biometrics.BiometricsVehicleUseCase(biometricRepository(), vehicleRepository()));
    }

    @Override
    public app.cac.CacSubscriptionSyncUseCase cacSubscriptionSyncUseCase() {
        return single("cacSubscriptionSyncUseCase", () -> new app.cac.CacSubscriptionSyncUseCase(cacViewModel(), analyticsTracker()));
    }

    @Override
    public com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository privacyPolicyRepository() {
        return single("privacyPolicyRepository", () -> new com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository(privacyPolicyService(), environmentRepository(), secureStorage(), observeScheduler()));
    }

    @Override
    public app.main2.SelectedVehicleSource selectedVehicleSource() {
        return single("selectedVehicleSource", () -> new app.main2.SelectedVehicleSource());
    }

    @Override
    public app.usecase.VehicleUseCase vehicleUseCase() {
        return single("vehicleUseCase", () -> new app.usecase.VehicleUseCase(newErrorReporter(), environmentRepository()));
    }

    @Override
    public app.logging.LogContext logContext() {
        return single("logContext", () -> new app.logging.LogContext(connectivityMonitor(), newNetworkEventPublisher(), new app.remote.vehicle.ConnectionMonitor(connectivityMonitor(), remoteScreenRepository()), eventLogger()));
    }

    @Override
    public app.remote2.RemoteCommandQueue remoteCommandQueue() {
        return remoteServiceController();
    }

    @Override
    public app.pin.PinValidator pinValidator() {
        return single("pinValidator", () -> new app.pin.PinValidator());
    }

    @Override
    public app.main2.VehicleSwitchUseCase vehicleSwitchUseCase() {
        return single("vehicleSwitchUseCase", () -> new app.main2.VehicleSwitchUseCase());
    }

    @Override
    public app.vehicle.VehicleProfileSource vehicleProfileSource() {
        return single("vehicleProfileSource", () -> new app.vehicle.VehicleProfileSource());
    }

    @Override
    public app.repository.ChangePasswordUseCase changePasswordUseCase() {
        return single("changePasswordUseCase", () -> new app.repository.ChangePasswordUseCase(newChangePasswordRepository(), vehicleStreams()));
    }

    @Override
    public app.vehicle.AuthObservableSource authObservableSource() {
        return single("authObservableSource", () -> new app.vehicle.AuthObservableSource(authSession(), environmentRepository(), userInfoRepository(), gson()));
    }

    @Override
    public com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils journeyDateUtils() {
        return single("journeyDateUtils", () -> new com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils());
    }

    @Override
    public storage.RnrStatusStore rnrStatusStore() {
        return single("rnrStatusStore", () -> new storage.RnrStatusStore(secureStorage()));
    }

    @Override
    public app.remote2.RemoteStatusSource remoteStatusSource() {
        return single("remoteStatusSource", () -> new app.remote2.RemoteStatusSource());
    }

    @Override
    public app.stolen.StolenStatusViewModel alarmSettings() {
        return stolenStatusViewModel();
    }

    @Override
    public app.navigation.intents.ScreenNavigator screenNavigator() {
        return single("screenNavigator", () -> (app.navigation.intents.ScreenNavigator) new MiscFactory(appModule, 3).get());
    }

    @Override
    public io.reactivex.android.schedulers.b_2 mainThreadScheduler() {
        return androidScheduler();
    }

    @Override
    public feature.subscriptions.list.FeatureToggleServicesSource featureToggleServices() {
        return featureToggleServicesSource();
    }

    @Override
    public inappupdate.RouterUpdateUseCase routerUpdateUseCase() {
        return single("routerUpdateUseCase", () -> new inappupdate.RouterUpdateUseCase(screenNavigator(), lifecycleTracker(), newAppAvailabilityUseCase()));
    }

    @Override
    public inappupdate.UpdateInProgressUseCase updateInProgressUseCase() {
        return single("updateInProgressUseCase", () -> new inappupdate.UpdateInProgressUseCase(newInAppUpdateRepository(), lifecycleTracker()));
    }

    @Override
    public io.reactivex.Scheduler observeScheduler() {
        return single("observeScheduler", () -> new io.reactivex.android.schedulers.b_2());
    }

    @Override
    public app.resources.ResourceProvider getResourceProvider() {
        return resourceProvider();
    }

    @Override
    public app.main2.ProfileStateObservable getProfileStateObservable() {
        return profileStateObservable();
    }

    @Override
    public io.reactivex.n_2 networkObservable() {
        return scheduler();
    }

    @Override
    public com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository getPrivacyPolicyRepository() {
        return privacyPolicyRepository();
    }

    @Override
    public app.vehicle.VehicleListProvider getVehicleListProvider() {
        return vehicleListProvider();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 mainScheduler() {
        return androidScheduler();
    }

    @Override
    public app.main2.PrivacyConsentUseCase getPrivacyConsentUseCase() {
        return privacyConsentUseCase();
    }

    @Override
    public io.reactivex.n_2 connectivityScheduler() {
        return scheduler();
    }

    @Override
    public app.toggle.VehicleStreams featureToggleRepository() {
        return vehicleStreams();
    }

    @Override
    public io.reactivex.n_2 computationScheduler() {
        return single("computationScheduler", () -> new io.reactivex.n_2(io.reactivex.schedulers.Schedulers.computation()));
    }

    @Override
    public io.reactivex.android.schedulers.b_2 uiScheduler() {
        return androidScheduler();
    }

    @Override
    public app.remote2.SelectedClimateManager selectedClimateManager() {
        return single("selectedClimateManager", () -> new app.remote2.SelectedClimateManager(secureStorage(), vehicleRepository(), inProgressUseCase(), scheduler()));
    }



    @Override
    public vehicle.ObservableFeature observableFeature() {
        return single("observableFeature", () -> new vehicle.ObservableFeature());
    }

    @Override
    public app.climate.ClimateNavUseCase climateNavUseCase() {
        return single("climateNavUseCase", () -> new app.climate.ClimateNavUseCase());
    }

    @Override
    public app.climate.CountdownTimerUseCase countdownTimerUseCase() {
        return single("countdownTimerUseCase", () -> new app.climate.CountdownTimerUseCase());
    }

    @Override
    public app.climate.ClockRateMonitor clockRateMonitor() {
        return single("clockRateMonitor", () -> new app.climate.ClockRateMonitor());
    }

    @Override
    public io.reactivex.android.schedulers.b_2 androidSchedulers() {
        return androidScheduler();
    }

    @Override
    public app.di.features.VehiclePositionRepository vehiclePositionRepository() {
        return single("vehiclePositionRepository", () -> new app.di.features.VehiclePositionRepository(authSession(), newVehicleLocationService(), secureStorage(), newErrorReporter()));
    }

    @Override
    public app.accounts.AccountManager accountManager() {
        return single("accountManager", () -> new app.accounts.AccountManager());
    }

    @Override
    public app.api.ApiClient apiClient() {
        return single("apiClient", () -> new app.api.ApiClient());
    }

    @Override
    public app.auth.AuthRepository authRepository() {
        return single("authRepository", () -> new app.auth.AuthRepository());
    }

    @Override
    public com.prireto.jaguar.api.remote.cac.CacSocketClient cacRepository() {
        return single("cacRepository", () -> new com.prireto.jaguar.api.remote.cac.CacSocketClient(remoteScreenRepository(), gson(), newNetworkEventPublisher(), ioScheduler()));
    }

    @Override
    public app.config.ConfigRepository configRepository() {
        return single("configRepository", () -> new app.config.ConfigRepository());
    }

    @Override
    public app.content.ContentRepository contentRepository() {
        return single("contentRepository", () -> new app.content.ContentRepository());
    }

    @Override
    public com.prireto.jaguar.api.cvp.CvpAuthService cvpRepository() {
        return newCvpAuthService();
    }

    @Override
    public app.data.DataCache dataCache() {
        return single("dataCache", () -> new app.data.DataCache());
    }

    @Override
    public app.data.DataManager dataManager() {
        return single("dataManager", () -> new app.data.DataManager());
    }

    @Override
    public app.data.DataRepository dataRepository() {
        return single("dataRepository", () -> new app.data.DataRepository());
    }

    @Override
    public app.data.DataSource dataSource() {
        return single("dataSource", () -> new app.data.DataSource());
    }

    @Override
    public app.data.DataStore dataStore() {
        return single("dataStore", () -> new app.data.DataStore());
    }

    @Override
    public jalvano.ErrorHandler errorHandler() {
        return single("errorHandler", () -> new jalvano.ErrorHandler());
    }

    @Override
    public app.events.EventDispatcher eventDispatcher() {
        return single("eventDispatcher", () -> new app.events.EventDispatcher());
    }

    @Override
    public app.features.FeatureRepository featureRepository() {
        return single("featureRepository", () -> new app.features.FeatureRepository());
    }

    @Override
    public com.prireto.jaguar.feature.main.journeys.JourneysRepository journeysRepository() {
        return single("journeysRepository", () -> new com.prireto.jaguar.feature.main.journeys.JourneysRepository());
    }

    @Override
    public app.location.LocationRepository locationRepository() {
        return single("locationRepository", () -> new app.location.LocationRepository());
    }

    @Override
    public app.messages.MessageRepository messageRepository() {
        return single("messageRepository", () -> new app.messages.MessageRepository());
    }


    @Override
    public app.network.NetworkMonitor networkMonitor() {
        return single("networkMonitor", () -> new app.network.NetworkMonitor());
    }

    @Override
    public app.preferences.PreferencesStore preferencesStore() {
        return single("preferencesStore", () -> new app.preferences.PreferencesStore());
    }

    @Override
    public com.prireto.jaguar.api.registration.RegistrationRepository registrationRepository() {
        return single("registrationRepository", () -> new com.prireto.jaguar.api.registration.RegistrationRepository());
    }

    @Override
    public com.prireto.jaguar.api.remote.RemoteRepository remoteRepository() {
        return single("remoteRepository", () -> new com.prireto.jaguar.api.remote.RemoteRepository());
    }

    @Override
    public app.di5.RequestManager requestManager() {
        return single("requestManager", () -> new app.di5.RequestManager());
    }

    @Override
    public app.inappupdate.InAppUpdateService sessionManager() {
        return inAppUpdateService();
    }

    @Override
    public app.state.StateStore stateStore() {
        return single("stateStore", () -> new app.state.StateStore());
    }

    @Override
    public app.vehiclestatus.StatusRepository statusRepository() {
        return single("statusRepository", () -> new app.vehiclestatus.StatusRepository());
    }

    @Override
    public app.vehiclestatus.StatusStore statusStore() {
        return single("statusStore", () -> new app.vehiclestatus.StatusStore());
    }

    @Override
    public app.storage.StorageManager storageManager() {
        return single("storageManager", () -> new app.storage.StorageManager());
    }

    @Override
    public app.tracking.Tracker tracker() {
        return single("tracker", () -> new app.tracking.Tracker());
    }

    @Override
    public app.main2.UserUseCase userUseCase() {
        return single("userUseCase", () -> new app.main2.UserUseCase());
    }

    @Override
    public app.vehicles.VehicleStore vehicleStore() {
        return single("vehicleStore", () -> new app.vehicles.VehicleStore());
    }

    @Override
    public shared.SharedDependency sharedDependency() {
        return single("sharedDependency", () -> new shared.SharedDependency());
    }

    @Override
    public app.provider3.SingleProvider singleProvider() {
        return single("singleProvider", () -> new app.provider3.ContextSingleProvider(appModule.application));
    }

    @Override
    public io.reactivex.n_2 secondaryScheduler() {
        return backgroundScheduler();
    }

    @Override
    public io.reactivex.n_2 defaultScheduler() {
        return scheduler();
    }

    @Override
    public app.services.ComponentService componentService() {
        return single("componentService", () -> new app.services.ComponentService());
    }

    @Override
    public inappupdate.DownloadProgressUseCase downloadProgressUseCase() {
        return single("downloadProgressUseCase", () -> new inappupdate.DownloadProgressUseCase(newInAppUpdateRepository(), appUpdateStateUseCase()));
    }

    @Override
    public inappupdate.InstallUpdateUseCase installUpdateUseCase() {
        return single("installUpdateUseCase", () -> new inappupdate.InstallUpdateUseCase(newInAppUpdateRepository()));
    }

    @Override
    public io.reactivex.n_2 ioScheduler() {
        return scheduler();
    }

    @Override
    public app.cleanup.NoOpClearer noOpClearer() {
        return single("noOpClearer", () -> new app.cleanup.NoOpClearer());
    }

    @Override
    public app.onboarding3.OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase() {
        return single("onboardingStateUpdatesUseCase", () -> new app.onboarding3.OnboardingStateUpdatesUseCase(onboardingStateRepository()));
    }

    @Override
    public app.jalvano.PelteVoEnabledUseCase pelteVoEnabledUseCase() {
        return single("pelteVoEnabledUseCase", () -> new app.jalvano.PelteVoEnabledUseCase(alertStateSource(), pelteVoRepository(), pelteVoAvailabilityUseCase(), pelteVoFeatureUseCase()));
    }

    @Override
    public app.callbacks.ActiveServicesMonitor activeServicesMonitor() {
        return single("activeServicesMonitor", () -> new app.callbacks.ActiveServicesMonitor(authSession(), baiduPushRepository(), featureToggleServicesSource(), lifecycleTracker(), connectivityMonitor(), vehicleRepository(), observeScheduler()));
    }

    @Override
    public inappupdate.TriggerUpdateCheckUseCase triggerUpdateCheckUseCase() {
        return single("triggerUpdateCheckUseCase", () -> new inappupdate.TriggerUpdateCheckUseCase(newInAppUpdateRepository()));
    }

    @Override
    public app.remote2.VehicleHealthPresenter vehicleHealthPresenter() {
        return new app.remote2.VehicleHealthPresenter(authSession(), newRemoteFunctionApi(), vehicleRepository(), pinRepository(), remoteScreenRepository(), analyticsTracker(), newSubscriptionsScope(), observeScheduler(), newNetworkEventPublisher(), newRemoteFunctionEvents(), vehicleStreams(), localeProvider());
    }

    @Override
    public app.vehicle.viewmodels.VehicleViewModel vehicleViewModel() {
        return single("vehicleViewModel", () -> new app.vehicle.viewmodels.VehicleViewModel(vehicleRepository(), userInfoRepository(), subscriptionsRepository(), authSession(), vehicleHealthPresenter(), noOpClearer()));
    }

    @Override
    public app.main2.PrivacyConsentUseCase getTrackingManager() {
        return privacyConsentUseCase();
    }

    @Override
    public app.stolen.StolenStatusViewModel getLicencePlateStream() {
        return stolenStatusViewModel();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 getBluetoothAlarmScreenLauncher() {
        return androidScheduler();
    }

    @Override
    public app.navigation.intents.ScreenNavigator getHelpNavigator() {
        return screenNavigator();
    }

    @Override
    public app.resources.ResourceProvider getAppExpiryReporter() {
        return resourceProvider();
    }

    @Override
    public app.ui.SensorGate getUserLocationStream() {
        return sensorGate();
    }

    @Override
    public inappupdate.RouterUpdateUseCase getDisabledSubscriptionNavigator() {
        return routerUpdateUseCase();
    }

    @Override
    public app.environment.EnvironmentRepository getEnvironmentRepository() {
        return environmentRepository();
    }

    @Override
    public app.toggle.VehicleStreams getAppVersionStream() {
        return vehicleStreams();
    }

    @Override
    public com.prireto.jaguar.api.ErrorMapper getVehicleConnectionSource() {
        return errorMapper();
    }

    @Override
    public app.expiry.DisabledSubscriptionFlag getGeoPositionClient() {
        return disabledSubscriptionFlag();
    }

    @Override
    public io.reactivex.n_2 getFeatureFlagUseCase() {
        return scheduler();
    }

    @Override
    public com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository getPrivacyRepository() {
        return privacyPolicyRepository();
    }

    @Override
    public app.main2.PrivacyPolicyDueUseCase getPrivacyPolicyUseCase() {
        return privacyPolicyDueUseCase();
    }

    @Override
    public accounts.AccountDependencies getThirdPartyAccountWorkflow() {
        return single("getThirdPartyAccountWorkflow", () -> new accounts.AccountDependencies(authSession(), cvpAuthRepository(), newConnectedAccountRepository()));
    }

    @Override
    public alarm4.AlarmStateStream getThirdPartyLibraryHelper() {
        return alarmStateStream();
    }

    @Override
    public inappupdate.UpdateInProgressUseCase getVentilationStatusUseCaseObserver() {
        return updateInProgressUseCase();
    }

    @Override
    public io.reactivex.n_2 getSurroundingsStream() {
        return scheduler();
    }

    @Override
    public inappupdate.AppUpdateStateUseCase getTrackingUseCase() {
        return appUpdateStateUseCase();
    }

    @Override
    public app.environment.EnvironmentRepository getUserEmailUseCase() {
        return environmentRepository();
    }

    @Override
    public io.reactivex.n_2 reactiveSource() {
        return scheduler();
    }

    @Override
    public io.reactivex.n_2 secondaryReactiveSource() {
        return backgroundScheduler();
    }

    @Override
    public feature.update.ForcedUpdatePresenter getAppVersionPresenter() {
        return new feature.update.ForcedUpdatePresenter(routerUpdateUseCase(), appUpdateStateUseCase(), updateInProgressUseCase(), scheduler(), scheduler());
    }

    @Override
    public app.navigation.intents.NavigationIntentProvider getNavigationIntentProvider() {
        return navigationIntentProvider();
    }

    @Override
    public app.inappupdate.InAppUpdateService getInAppUpdateService() {
        return inAppUpdateService();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 getUiScheduler() {
        return androidScheduler();
    }

    @Override
    public io.reactivex.Scheduler getComputationScheduler() {
        return computationScheduler();
    }

    @Override
    public app.di.schedules.IxdaTorViewModel getIxdaTorViewModel() {
        return ixdaTorViewModel();
    }

    @Override
    public com.prireto.jaguar.api.vehicle.AssistanceRepository getAssistanceRepository() {
        return assistanceRepository();
    }

    @Override
    public peltevo.onboarding.PelteVoInformationStore getPelteVoInformationStore() {
        return pelteVoInformationStore();
    }

    @Override
    public app.cleanup.NoOpClearer getNoOpClearer() {
        return noOpClearer();
    }

    @Override
    public com.prireto.jaguar.api.cvp.CvpAuthRepository getCvpAuthRepository() {
        return cvpAuthRepository();
    }

    @Override
    public app.biometrics3.PinRepository getPinRepository() {
        return pinRepository();
    }

    @Override
    public com.prireto.jaguar.logger.EventLogger getEventLogger() {
        return eventLogger();
    }

    @Override
    public weather.WeatherRepository weatherRepository() {
        return single("weatherRepository", () -> new weather.WeatherRepository(vehicleRepository(), vehiclePositionRepository(), userInfoRepository(), newWeatherService(), newWeatherInfoMapper(), secureStorage(), observeScheduler()));
    }

    @Override
    public storage.RnrStatusStore getRnrStatusStore() {
        return rnrStatusStore();
    }

    @Override
    public app.navigation.intents.ScreenNavigator getScreenNavigator() {
        return getHelpNavigator();
    }

    @Override
    public app.remote2.ProvisioningRemoteService getProvisioningRemoteService() {
        return provisioningRemoteService();
    }

    @Override
    public com.prireto.jaguar.api.registration.BaiduPushRepository getBaiduPushRepository() {
        return baiduPushRepository();
    }

    @Override
    public com.prireto.jaguar.api.remote.RemoteCommandCoordinator getRemoteCommandCoordinator() {
        return remoteCommandCoordinator();
    }

    @Override
    public com.prireto.jaguar.api.remote.cac.CacViewModel getCacViewModel() {
        return cacViewModel();
    }

    @Override
    public app.renvavex.RenvaVexRepository getRenvaVexRepository() {
        return renvaVexRepository();
    }

    @Override
    public app.remote2.TargetTemperatureStore getTargetTemperatureStore() {
        return targetTemperatureStore();
    }

    @Override
    public alarm4.DismissFlag getDismissFlag() {
        return dismissFlag();
    }

    @Override
    public app.remote2.RemoteServiceController getRemoteServiceController() {
        return remoteServiceController();
    }

    @Override
    public storage.SecureStorage getSecureStorage() {
        return single("getSecureStorage", () -> secureStorage());
    }

    @Override
    public app.auth.AuthSession getAuthSession() {
        return authSession();
    }



    @Override
    public navigation.DeepLinkRouter deepLinkRouter() {
        return single("deepLinkRouter", () -> new navigation.DeepLinkRouter());
    }

    @Override
    public app.feedback.FeedbackStorage feedbackStorage() {
        return single("feedbackStorage", () -> new app.feedback.FeedbackStorage(appModule.application.getCacheDir(), gson(), scheduler()));
    }


    @Override
    public app.ui.base.AlertPresenter alertPresenter() {
        return new app.ui.base.AlertPresenter(guardianAlertReceivedSource(), androidScheduler());
    }

    @Override
    public io.reactivex.n_2 flowable() {
        return scheduler();
    }

    @Override
    public com.prireto.jaguar.usecase.DataTransferringUseCase getDataTransferringUseCase() {
        return dataTransferringUseCase();
    }

    @Override
    public inappupdate.RouterUpdateUseCase getRouterUpdateUseCase() {
        return routerUpdateUseCase();
    }

    @Override
    public analytics.AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker();
    }

    @Override
    public app.stolen.StolenStatusViewModel getStolenStatusViewModel() {
        return stolenStatusViewModel();
    }

    @Override
    public alarm4.AlarmStateStream getAlarmStateStream() {
        return alarmStateStream();
    }

    @Override
    public inappupdate.AppUpdateStateUseCase getAppUpdateStateUseCase() {
        return appUpdateStateUseCase();
    }

    @Override
    public io.reactivex.n_2 getScheduler() {
        return scheduler();
    }

    @Override
    public app.user.UserInfoRepository getUserInfoRepository() {
        return userInfoRepository();
    }

    @Override
    public com.prireto.jaguar.api.vehicle.VehicleRepository getVehicleRepository() {
        return vehicleRepository();
    }

    @Override
    public app.foh.climate.ActiveFohStatusUseCase getActiveFohStatusUseCase() {
        return activeFohStatusUseCase();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 getAndroidScheduler() {
        return androidScheduler();
    }

    @Override
    public app.main2.EnvironmentSource getEnvironmentSource() {
        return environmentSource();
    }

    @Override
    public app.main2.FalseValueUseCase getFalseValueUseCase() {
        return falseValueUseCase();
    }

    @Override
    public feature.subscriptions.list.FeatureToggleServicesSource getFeatureToggleServicesSource() {
        return featureToggleServicesSource();
    }

    @Override
    public app.ui.LocaleProvider getLocaleProvider() {
        return localeProvider();
    }

    @Override
    public app.onboarding3.MarketAvailabilityFlow getMarketAvailabilityFlow() {
        return marketAvailabilityFlow();
    }

    @Override
    public peltevo.onboarding.OnboardingStateRepository getOnboardingStateRepository() {
        return onboardingStateRepository();
    }

    @Override
    public io.reactivex.Scheduler getSecondScheduler() {
        return computationScheduler();
    }

    @Override
    public app.vehicle.SwitchVersionToggleSource getSwitchVersionToggleSource() {
        return switchVersionToggleSource();
    }

    @Override
    public app.main2.SwitchVersionToggleUseCase getSwitchVersionToggleUseCase() {
        return single("getSwitchVersionToggleUseCase", () -> new app.main2.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    @Override
    public app.main2.VehicleAttributesUseCase getVehicleAttributesUseCase() {
        return single("getVehicleAttributesUseCase", () -> new app.main2.VehicleAttributesUseCase(vehicleRepository()));
    }

    @Override
    public app.toggle.VehicleStreams getVehicleStreams() {
        return vehicleStreams();
    }

    @Override
    public app.vehicle.SwitchVersionToggleUseCase getVehicleSwitchVersionToggleUseCase() {
        return single("getVehicleSwitchVersionToggleUseCase", () -> new app.vehicle.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }



    @Override
    public com.prireto.jaguar.api.privacypolicy.PrivacyPolicyService privacyPolicyService() {
        return single("privacyPolicyService", () -> new com.prireto.jaguar.api.privacypolicy.PrivacyPolicyService(environmentRepository(), observeScheduler(), okHttpClient()));
    }

    @Override
    public io.reactivex.n_2 rxScheduler() {
        return scheduler();
    }


    @Override
    public io.reactivex.n_2 reactiveScheduler() {
        return scheduler();
    }

    @Override
    public app.expiry.DisabledSubscriptionFlag getDisabledSubscriptionFlag() {
        return disabledSubscriptionFlag();
    }

    @Override
    public com.google.gson.Gson getGson() {
        return gson();
    }

    @Override
    public app.main2.PrivacyPolicyDueUseCase getPrivacyPolicyDueUseCase() {
        return privacyPolicyDueUseCase();
    }

    @Override
    public app.ui.SensorGate getSensorGate() {
        return sensorGate();
    }

    @Override
    public inappupdate.UpdateInProgressUseCase getUpdateInProgressUseCase() {
        return updateInProgressUseCase();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 getMainThreadScheduler() {
        return androidScheduler();
    }

    @Override
    public app.auth.AuthManager authManager() {
        return single("authManager", () -> new app.auth.AuthManager(authSession(), cvpAuthRepository()));
    }

    @Override
    public app.onboarding3.GuardianAlertStateUseCase guardianAlertStateUseCase() {
        return single("guardianAlertStateUseCase", () -> new app.onboarding3.GuardianAlertStateUseCase(stolenStatusViewModel(), pelteVoEnabledUseCase(), vehicleRepository(), disabledSubscriptionFlag()));
    }

    @Override
    public io.reactivex.n_2 networkScheduler() {
        return scheduler();
    }

    @Override
    public io.reactivex.android.schedulers.b_2 handlerScheduler() {
        return androidScheduler();
    }

    @Override
    public feature.update.AppVersionPresenter appVersionPresenter() {
        return new feature.update.AppVersionPresenter(newAppUpdateChecker(), androidScheduler());
    }

    @Override
    public servicemode2.SecureModesAvailabilityUseCase secureModesAvailabilityUseCase() {
        return single("secureModesAvailabilityUseCase", () -> new servicemode2.SecureModesAvailabilityUseCase(vehicleStreams(), newServiceModeAvailabilityUseCase()));
    }

    @Override
    public navigation.DeepLinkRouter getDeepLinkRouter() {
        return single("getDeepLinkRouter", () -> new navigation.DeepLinkRouter());
    }

    @Override
    public app.inappupdate.InAppUpdateService getSessionManager() {
        return inAppUpdateService();
    }

    @Override
    public app.ui.base.AlertPresenter getAlertPresenter() {
        return new app.ui.base.AlertPresenter(guardianAlertReceivedSource(), androidScheduler());
    }





    @Override
    public app.aqi.AqiMarketStatusUseCase aqiMarketStatusUseCase() {
        return single("aqiMarketStatusUseCase", () -> new app.aqi.AqiMarketStatusUseCase(newSwitchVersionToggleUseCase__(), vehicleRepository(), subscriptionsRepository(), newExpiryStatusCalculator()));
    }


    @Override
    public app.navigation.intents.BottomSheetProvider bottomSheetProvider() {
        return single("bottomSheetProvider", () -> new app.navigation.intents.BottomSheetFactory());
    }



    @Override
    public app.ui.ConnectivityMonitor settingsStore() {
        return connectivityMonitor();
    }


    @Override
    public config.AppConfig appConfig() {
        return single("appConfig", () -> new config.AppConfig());
    }


    @Override
    public io.reactivex.n_2 observable() {
        return scheduler();
    }

    @Override
    public routing.RouteResolver loadProactiveMessageUseCase() {
        return routeResolver();
    }


    @Override
    public provisioning.VehicleStatusUseCase vehicleStatusUseCase() {
        return single("vehicleStatusUseCase", () -> new provisioning.VehicleStatusUseCase());
    }









    @Override
    public app.renvavex.RenvaVexComponentFactory renvaVexComponentFactory() {
        return single("renvaVexComponentFactory", () -> new app.renvavex.RenvaVexComponentFactory(this::authSession, this::vehicleRepository, this::secureStorage, this::lifecycleTracker, this::scheduler, 0));
    }


    /** The CVP sign-in that the sign-in screen runs beside the account sign-in. */
    @Override
    public store.NavigationStore navigationStore() {
        return single("navigationStore", () -> new store.CvpNavigationStore(cvpAuthRepository(), newInstallIdProvider()));
    }

    /** Signs out of every feature; each call builds a new use case over the shared objects. */
    public app.main2.SignOutAllUseCase signOutAllUseCase() {
        return new app.main2.SignOutAllUseCase(authSession(), userInfoRepository(), vehicleRepository(), stolenStatusViewModel(),
                vehiclePositionRepository(), noOpClearer(), renvaVexRepository(), vehicleHealthPresenter(), notifiedSubscriptionsStore(),
                vehicleSubscriptionManager(), referenceIdStore(), assistanceRepository(), biometricsRepository(), tariffScheduleViewModel(),
                ixdaTorViewModel(), journeyStore(), new app.main2.SignOutUseCase(privacyPolicyRepository(), rnrStatusStore()),
                newNotificationSyncUseCase(), subscriptionsRepository(), dismissFlag(), mapProviderStore(), cvpAuthRepository(),
                pinRepository(), provisioningRemoteService(), toggleView(), vehicleIdCache(), selectedClimateManager(),
                targetTemperatureStore(), cloudNotifications(), new app.main2.SettingsMigrator(authSession(), baiduPushRepository()),
                pelteVoRepository(), alertStateSource(), pelteVoInformationStore(), cacViewModel(), syteNoViewModel(), wauaRepository());
    }

    public app.subscriptions.NotifiedSubscriptionsStore notifiedSubscriptionsStore() {
        return single("notifiedSubscriptionsStore", () -> new app.subscriptions.NotifiedSubscriptionsStore(secureStorage()));
    }


    @Override
    public feature.update.AppVersionPresenter appUpdatePresenter() {
        return new feature.update.AppVersionPresenter(newAppUpdateChecker(), androidScheduler());
    }

    @Override
    public feature.update.AppVersionPresenter getAppUpdatePresenter() {
        return new feature.update.AppVersionPresenter(newAppUpdateChecker(), androidScheduler());
    }

    @Override
    public app.ui.DateTimeFormatter2 dateTimeFormatter() {
        return single("dateTimeFormatter", () -> new app.ui.DateTimeFormatter2(resourceProvider(), localeProvider()));
    }

    @Override
    public app.ui.base.AlertPresenter svtPresenter() {
        return new app.ui.base.AlertPresenter(guardianAlertReceivedSource(), androidScheduler());
    }

    private storage2.GsonSerializer newGsonSerializer() {
        return single("storage2.GsonSerializer", () -> new storage2.GsonSerializer(gson()));
    }

    private app.crypto.KeyStoreHolder newKeyStoreHolder() {
        return single("app.crypto.KeyStoreHolder", () -> new app.crypto.KeyStoreHolder());
    }

    /** The secure preferences store: ServiceModuleProvider's default kind builds it on the SECURE storage type. */
    private app.di.providers5.ServiceModuleProvider secureStorageProvider() {
        return new app.di.providers5.ServiceModuleProvider(() -> appModule.application, this::gson, this::newGsonSerializer,
                this::eventLogger, this::newKeyStoreHolder, null, 2);
    }

    /** The HTTP client the services share. */
    // The one PelteVoStateSource: the guardian services, alarm and alert repositories share it.
    private app.peltevo.api.PelteVoApiProvider pelteVoApiProvider() {
        return single("pelteVoApiProvider", () -> new app.peltevo.api.PelteVoApiProvider(environmentRepository(), authSession(), userInfoRepository(), vehicleRepository(), pinRepository(), okHttpClient()));
    }

    private okhttp3.OkHttpClient okHttpClient() {
        return single("okhttp3.OkHttpClient", () -> new okhttp3.OkHttpClient());
    }

    private app.di5.BaiduSettingsStore newBaiduSettingsStore() {
        return single("app.di5.BaiduSettingsStore", () -> new app.di5.BaiduSettingsStore(appModule.application));
    }

    private app.di5.NotificationsGson newNotificationsGson() {
        return single("app.di5.NotificationsGson", () -> new app.di5.NotificationsGson(gson()));
    }

    private app.di3.DateUtils newDateUtils() {
        return single("app.di3.DateUtils", () -> new app.di3.DateUtils());
    }

    private com.prireto.jaguar.api.error.ApiErrorResponseMapper newApiErrorResponseMapper() {
        return single("com.prireto.jaguar.api.error.ApiErrorResponseMapper", () -> new com.prireto.jaguar.api.error.ApiErrorResponseMapper(gson()));
    }

    private app.logging.NetworkEventPublisher newNetworkEventPublisher() {
        return single("app.logging.NetworkEventPublisher", () -> new app.logging.NetworkEventPublisher());
    }

    private app.remote2.RemoteFunctionApi newRemoteFunctionApi() {
        return single("app.remote2.RemoteFunctionApi", () -> new app.remote2.RemoteFunctionApi(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.subscriptions2.SubscriptionsScope newSubscriptionsScope() {
        return single("app.subscriptions2.SubscriptionsScope", () -> new app.subscriptions2.SubscriptionsScope());
    }

    private app.remote2.RemoteFunctionEvents newRemoteFunctionEvents() {
        return single("app.remote2.RemoteFunctionEvents", () -> new app.remote2.RemoteFunctionEvents());
    }

    private app.compat.RenvaVexProvider newRenvaVexProvider() {
        return single("app.compat.RenvaVexProvider", () -> new app.compat.RenvaVexProvider(renvaVexRepository(), vehicleRepository(), authSession(), featureToggleServicesSource(), vehicleTypeProvider()));
    }

    private app.remote.WakeUpStatusUseCase newWakeUpStatusUseCase() {
        return single("app.remote.WakeUpStatusUseCase", () -> new app.remote.WakeUpStatusUseCase(vehicleRepository()));
    }

    private app.auth.ContextStatusSource newContextStatusSource() {
        return single("app.auth.ContextStatusSource", () -> new app.auth.ContextStatusSource(appModule.application));
    }

    private app.onboarding3.SwitchVersionToggleChangesUseCase newSwitchVersionToggleChangesUseCase() {
        return single("app.onboarding3.SwitchVersionToggleChangesUseCase", () -> new app.onboarding3.SwitchVersionToggleChangesUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private jalvano.PelteVoService newPelteVoService() {
        return single("jalvano.PelteVoService", () -> new jalvano.PelteVoService(okHttpClient(), gson(), environmentRepository(), newApiErrorResponseMapper(), remoteScreenRepository(), observeScheduler(), newNetworkEventPublisher()));
    }

    private app.remote2.LocalNotificationService newLocalNotificationService() {
        return single("app.remote2.LocalNotificationService", () -> new app.remote2.LocalNotificationService(appModule.application));
    }

    private app.ui.RemoteConfigLoader newRemoteConfigLoader() {
        return single("app.ui.RemoteConfigLoader", () -> new app.ui.RemoteConfigLoader(appModule.application, gson()));
    }

    private app.ui.ScreenResolutionProvider newScreenResolutionProvider() {
        return single("app.ui.ScreenResolutionProvider", () -> new app.ui.ScreenResolutionProvider(appModule.application));
    }

    private app.peltevo.api.AnalyticsEventMapper newAnalyticsEventMapper() {
        return single("app.peltevo.api.AnalyticsEventMapper", () -> new app.peltevo.api.AnalyticsEventMapper(analyticsTracker()));
    }

    private app.peltevo.api.PelteVoStringResolver newPelteVoStringResolver() {
        return single("app.peltevo.api.PelteVoStringResolver", () -> new app.peltevo.api.PelteVoStringResolver(resourceProvider()));
    }

    private app.vehicle.status.WauaStatusStreamUseCase newWauaStatusStreamUseCase() {
        return single("app.vehicle.status.WauaStatusStreamUseCase", () -> new app.vehicle.status.WauaStatusStreamUseCase(wauaRepository()));
    }

    private app.main2.NotificationSyncUseCase newNotificationSyncUseCase() {
        return single("app.main2.NotificationSyncUseCase", () -> new app.main2.NotificationSyncUseCase(remoteServiceController(), remoteCommandCoordinator()));
    }

    private feature.subscriptions.list.PackagesViewModel newPackagesViewModel() {
        return single("feature.subscriptions.list.PackagesViewModel", () -> new feature.subscriptions.list.PackagesViewModel(vehicleRepository(), subscriptionsRepository(), authSession()));
    }

    private alarm4.VehicleAlarmStatus newVehicleAlarmStatus() {
        return single("alarm4.VehicleAlarmStatus", () -> new alarm4.VehicleAlarmStatus(lifecycleTracker(), vehicleRepository(), stolenStatusViewModel(), single("alarm4.ScheduleService2", () -> new alarm4.ScheduleService2())));
    }

    private app.error.ErrorReporter newErrorReporter() {
        return single("app.error.ErrorReporter", () -> new app.error.ErrorReporter());
    }

    private app.cac.CacServiceStateUseCase newCacServiceStateUseCase() {
        return single("app.cac.CacServiceStateUseCase", () -> new app.cac.CacServiceStateUseCase(cacViewModel()));
    }

    private app.biometrics3.FingerprintSource newFingerprintSource() {
        return single("app.biometrics3.FingerprintSource", () -> new app.biometrics3.FingerprintSource(appModule.application));
    }

    private com.prireto.jaguar.api.registration.NotificationTargetsRegistrar newNotificationTargetsRegistrar() {
        return single("com.prireto.jaguar.api.registration.NotificationTargetsRegistrar", () -> new com.prireto.jaguar.api.registration.NotificationTargetsRegistrar(okHttpClient(), environmentRepository(), scheduler()));
    }

    private app.update.UpdateScope newUpdateScope() {
        return single("app.update.UpdateScope", () -> new app.update.UpdateScope());
    }

    private app.update.AppUpdateChecker newAppUpdateChecker() {
        return single("app.update.AppUpdateChecker", () -> new app.update.AppUpdateChecker(okHttpClient(), environmentRepository(), newUpdateScope(), scheduler()));
    }

    private com.prireto.jaguar.api.inappupdate.InAppUpdateRepository newInAppUpdateRepository() {
        return single("com.prireto.jaguar.api.inappupdate.InAppUpdateRepository", () -> new com.prireto.jaguar.api.inappupdate.InAppUpdateRepository(inAppUpdateService(), newAppUpdateChecker(), secureStorage()));
    }

    private inappupdate.AppUpdateDetailsUseCase newAppUpdateDetailsUseCase() {
        return single("inappupdate.AppUpdateDetailsUseCase", () -> new inappupdate.AppUpdateDetailsUseCase(lifecycleTracker(), inAppUpdateService()));
    }

    private inappupdate.AppAvailabilityUseCase newAppAvailabilityUseCase() {
        return single("inappupdate.AppAvailabilityUseCase", () -> new inappupdate.AppAvailabilityUseCase(newInAppUpdateRepository(), newAppUpdateDetailsUseCase()));
    }

    private app.subscriptions2.SubscriptionPackagesRepository newSubscriptionPackagesRepository() {
        return single("app.subscriptions2.SubscriptionPackagesRepository", () -> new app.subscriptions2.SubscriptionPackagesRepository(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), scheduler(), okHttpClient()));
    }

    private app.injection2.SubscriptionPackageResponseParser newSubscriptionPackageResponseParser() {
        return single("app.injection2.SubscriptionPackageResponseParser", () -> new app.injection2.SubscriptionPackageResponseParser());
    }

    private app.injection2.SubscriptionPackageMapper newSubscriptionPackageMapper() {
        return single("app.injection2.SubscriptionPackageMapper", () -> new app.injection2.SubscriptionPackageMapper());
    }

    private app.mapping.AuthService newAuthService() {
        return single("app.mapping.AuthService", () -> new app.mapping.AuthRepository(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.mapping.DeviceRegistrationRepository newDeviceRegistrationRepository() {
        return single("app.mapping.DeviceRegistrationRepository", () -> new app.mapping.DeviceRegistrationRepository(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.auth.InstallIdProvider newInstallIdProvider() {
        return single("app.auth.InstallIdProvider", () -> new app.auth.InstallIdProvider(secureStorage()));
    }

    private app.provider4.ConfigStore newConfigStore() {
        return single("app.provider4.ConfigStore", () -> new app.provider4.ConfigStore());
    }

    private handoff.HandoffResolver newHandoffResolver() {
        return single("handoff.HandoffResolver", () -> new handoff.HandoffResolver(appModule.application));
    }

    private melvinex.MelviNexParser newMelviNexParser() {
        return single("melvinex.MelviNexParser", () -> new melvinex.MelviNexParser(appModule.application, observeScheduler()));
    }

    private melvinex.MelviNexRepository newMelviNexRepository() {
        return single("melvinex.MelviNexRepository", () -> new melvinex.MelviNexRepository(newMelviNexParser(), resourceProvider()));
    }

    private app.jalvano.PelteVoActiveUseCase newPelteVoActiveUseCase() {
        return single("app.jalvano.PelteVoActiveUseCase", () -> new app.jalvano.PelteVoActiveUseCase(alertStateSource(), pelteVoRepository(), pelteVoAvailabilityUseCase(), pelteVoFeatureUseCase()));
    }

    private app.cac.CacCycleStartTimeUseCase newCacCycleStartTimeUseCase() {
        return single("app.cac.CacCycleStartTimeUseCase", () -> new app.cac.CacCycleStartTimeUseCase(cacStatusUseCase(), analyticsTracker()));
    }

    private app.user.UserInfoApi newUserInfoApi() {
        return single("app.user.UserInfoApi", () -> new app.user.UserInfoApi(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.user.AppLogger newAppLogger() {
        return single("app.user.AppLogger", () -> new app.user.AppLogger());
    }

    private app.ixdator.IxdaTorDurationUseCase newIxdaTorDurationUseCase() {
        return single("app.ixdator.IxdaTorDurationUseCase", () -> new app.ixdator.IxdaTorDurationUseCase(cacStatusCount()));
    }

    private app.cac.CacCompletionTimeoutsUseCase newCacCompletionTimeoutsUseCase() {
        return single("app.cac.CacCompletionTimeoutsUseCase", () -> new app.cac.CacCompletionTimeoutsUseCase(vehicleStreams()));
    }

    private app.cac.CacStatusWithVehicleTypeUseCase newCacStatusWithVehicleTypeUseCase() {
        return single("app.cac.CacStatusWithVehicleTypeUseCase", () -> new app.cac.CacStatusWithVehicleTypeUseCase(cacStatusUseCase(), vehicleTypeProvider(), newCacCompletionTimeoutsUseCase()));
    }

    private app.cac.CacSecurityStatusUseCase newCacSecurityStatusUseCase() {
        return single("app.cac.CacSecurityStatusUseCase", () -> new app.cac.CacSecurityStatusUseCase(cacStatusUseCase(), vehicleRepository()));
    }

    private app.cac.CacRunningClimateStatusUseCase newCacRunningClimateStatusUseCase() {
        return single("app.cac.CacRunningClimateStatusUseCase", () -> new app.cac.CacRunningClimateStatusUseCase(inProgressUseCase()));
    }

    private app.cac.CacSwitchVersionUseCase newCacSwitchVersionUseCase() {
        return single("app.cac.CacSwitchVersionUseCase", () -> new app.cac.CacSwitchVersionUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private app.injection2.ExpiryStatusCalculator newExpiryStatusCalculator() {
        return single("app.injection2.ExpiryStatusCalculator", () -> new app.injection2.ExpiryStatusCalculator());
    }

    private app.ev.notification2.NotificationSettingsMapper newNotificationSettingsMapper() {
        return single("app.ev.notification2.NotificationSettingsMapper", () -> new app.ev.notification2.NotificationSettingsMapper());
    }

    private app.ev.notification2.EvNotificationsSettingsStore newEvNotificationsSettingsStore() {
        return single("app.ev.notification2.EvNotificationsSettingsStore", () -> new app.ev.notification2.EvNotificationsSettingsStore(environmentRepository(), okHttpClient(), newNotificationSettingsMapper(), newNotificationSettingsMapper(), scheduler()));
    }

    private com.prireto.jaguar.api.remote.cac.AirQualityClient newAirQualityClient() {
        return single("com.prireto.jaguar.api.remote.cac.AirQualityClient", () -> new com.prireto.jaguar.api.remote.cac.AirQualityClient(okHttpClient(), okHttpClient(), environmentRepository(), observeScheduler(), newApiErrorResponseMapper(), newNetworkEventPublisher()));
    }

    private com.prireto.jaguar.api.remote.cac.CacAirQualityMapper newCacAirQualityMapper() {
        return single("com.prireto.jaguar.api.remote.cac.CacAirQualityMapper", () -> new com.prireto.jaguar.api.remote.cac.CacAirQualityMapper());
    }

    private com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper newCacOffBoardAirQualityMapper() {
        return single("com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper", () -> new com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper());
    }

    private app.markets.MelviNexUseCase newMelviNexUseCase() {
        return single("app.markets.MelviNexUseCase", () -> new app.markets.MelviNexUseCase(newMelviNexRepository()));
    }

    private app.foh.climate.FohAvailabilityUseCase newFohAvailabilityUseCase() {
        return single("app.foh.climate.FohAvailabilityUseCase", () -> new app.foh.climate.FohAvailabilityUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private com.prireto.jaguar.api.journey.JourneyService newJourneyService() {
        return single("com.prireto.jaguar.api.journey.JourneyService", () -> new com.prireto.jaguar.api.journey.JourneyService(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private account.requests.AccountSecurityManager newAccountSecurityManager() {
        return single("account.requests.AccountSecurityManager", () -> new account.requests.AccountSecurityManager(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), scheduler(), okHttpClient()));
    }

    private app.main2.BatteryLevelState newBatteryLevelState() {
        return single("app.main2.BatteryLevelState", () -> new app.main2.BatteryLevelState(vehicleRepository()));
    }

    private climate.ActiveServicesProvider newActiveServicesProvider() {
        return single("climate.ActiveServicesProvider", () -> new climate.ActiveServicesProvider(featureToggleServicesSource()));
    }

    private app.climate.usecase.ClimateServiceStatusUseCase newClimateServiceStatusUseCase() {
        return single("app.climate.usecase.ClimateServiceStatusUseCase", () -> new app.climate.usecase.ClimateServiceStatusUseCase(newBatteryLevelState(), newActiveServicesProvider()));
    }

    private app.foh.climate.AvailableFohClimatesUseCase newAvailableFohClimatesUseCase() {
        return single("app.foh.climate.AvailableFohClimatesUseCase", () -> new app.foh.climate.AvailableFohClimatesUseCase(newActiveServicesProvider()));
    }

    private app.climate.usecase.AvailableClimatesUseCase newAvailableClimatesUseCase() {
        return single("app.climate.usecase.AvailableClimatesUseCase", () -> new app.climate.usecase.AvailableClimatesUseCase(newClimateServiceStatusUseCase(), newAvailableFohClimatesUseCase(), activeFohStatusUseCase()));
    }

    private app.climate.usecase.InProgressServiceUseCase newInProgressServiceUseCase() {
        return single("app.climate.usecase.InProgressServiceUseCase", () -> new app.climate.usecase.InProgressServiceUseCase(remoteEngineService()));
    }

    private app.climate.usecase.ClimateStatusUseCase newClimateStatusUseCase() {
        return single("app.climate.usecase.ClimateStatusUseCase", () -> new app.climate.usecase.ClimateStatusUseCase(vehicleRepository(), newAvailableClimatesUseCase(), newDateUtils()));
    }

    private com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource newDepartureTimersDataSource() {
        return single("com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource", () -> new com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource(environmentRepository(), newApiErrorResponseMapper(), okHttpClient(), observeScheduler()));
    }

    private app.di.schedules.SchedulesModule newSchedulesModule() {
        return single("app.di.schedules.SchedulesModule", () -> new app.di.schedules.SchedulesModule());
    }

    private app.toggle.GuardianAlarmRepository newGuardianAlarmRepository() {
        return single("app.toggle.GuardianAlarmRepository", () -> new app.toggle.GuardianAlarmRepository(newRemoteConfigLoader(), scheduler(), eventLogger()));
    }

    private app.toggle.VehicleToggleDependencies newVehicleToggleDependencies() {
        return single("app.toggle.VehicleToggleDependencies", () -> new app.toggle.VehicleToggleDependencies(authSession(), vehicleRepository(), vehicleTypeProvider()));
    }

    private com.prireto.jaguar.api.toggle.ToggleRepository newToggleRepository() {
        return single("com.prireto.jaguar.api.toggle.ToggleRepository", () -> new com.prireto.jaguar.api.toggle.ToggleRepository(lifecycleTracker(), newGuardianAlarmRepository(), authSession(), userInfoRepository(), newVehicleToggleDependencies(), toggleView(), cloudNotifications(), scheduler(), scheduler()));
    }

    private peltevo.onboarding.ServiceFeatureMapper newServiceFeatureMapper() {
        return single("peltevo.onboarding.ServiceFeatureMapper", () -> new peltevo.onboarding.ServiceFeatureMapper(gson(), analyticsTracker()));
    }

    private app.stolen.StolenStatusModule newStolenStatusModule() {
        return single("app.stolen.StolenStatusModule", () -> new app.stolen.StolenStatusModule());
    }

    private app.stolen.VehicleServicesClient newVehicleServicesClient() {
        return single("app.stolen.VehicleServicesClient", () -> new app.stolen.VehicleServicesClient(okHttpClient(), newApiErrorResponseMapper(), environmentRepository(), newStolenStatusModule(), scheduler(), newNetworkEventPublisher()));
    }

    private com.prireto.jaguar.api.cvp.CvpAuthService newCvpAuthService() {
        return single("com.prireto.jaguar.api.cvp.CvpAuthService", () -> new com.prireto.jaguar.api.cvp.CvpAuthService(okHttpClient(), okHttpClient(), environmentRepository(), scheduler(), newApiErrorResponseMapper(), newNetworkEventPublisher()));
    }

    private servicemode2.ServiceModeAvailabilityUseCase newServiceModeAvailabilityUseCase() {
        return single("servicemode2.ServiceModeAvailabilityUseCase", () -> new servicemode2.ServiceModeAvailabilityUseCase(vehicleRepository(), featureToggleServicesSource()));
    }

    private app.vehicle.personalisation.SwitchVersionToggleUseCase newSwitchVersionToggleUseCase() {
        return single("app.vehicle.personalisation.SwitchVersionToggleUseCase", () -> new app.vehicle.personalisation.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private app.mapping.AuthRepository newAuthRepository() {
        return single("app.mapping.AuthRepository", () -> new app.mapping.AuthRepository(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private analytics.DefaultAnalyticsSink newDefaultAnalyticsSink() {
        return single("analytics.DefaultAnalyticsSink", () -> new analytics.DefaultAnalyticsSink());
    }

    private analytics.AnnotatedAnalyticsHolder newAnnotatedAnalyticsHolder() {
        return single("analytics.AnnotatedAnalyticsHolder", () -> new analytics.AnnotatedAnalyticsHolder());
    }

    private app.factory.Marker newMarker() {
        return single("app.factory.Marker", () -> new app.factory.Marker());
    }

    private app.sync.ChargeParser newChargeParser() {
        return single("app.sync.ChargeParser", () -> new app.sync.ChargeParser());
    }

    private app.vehicle.security.AppSingleton newAppSingleton() {
        return single("app.vehicle.security.AppSingleton", () -> new app.vehicle.security.AppSingleton());
    }

    private com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker newSecurityStatusMarker() {
        return single("com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker", () -> new com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker());
    }

    private app.health.HealthAlertParser newHealthAlertParser() {
        return single("app.health.HealthAlertParser", () -> new app.health.HealthAlertParser());
    }

    private com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker newVehicleStatusMarker() {
        return single("com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker", () -> new com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker());
    }

    private app.vehicle4.ClimateParser newClimateParser() {
        return single("app.vehicle4.ClimateParser", () -> new app.vehicle4.ClimateParser());
    }

    private app.vehicle4.VehicleStatusHelper newVehicleStatusHelper() {
        return single("app.vehicle4.VehicleStatusHelper", () -> new app.vehicle4.VehicleStatusHelper());
    }

    private app.provider5.DieselParser newDieselParser() {
        return single("app.provider5.DieselParser", () -> new app.provider5.DieselParser());
    }

    private app.vehicle4.StatusMarker newStatusMarker() {
        return single("app.vehicle4.StatusMarker", () -> new app.vehicle4.StatusMarker());
    }

    private app.vehicle4.VehicleHardwareVersion newVehicleHardwareVersion() {
        return single("app.vehicle4.VehicleHardwareVersion", () -> new app.vehicle4.VehicleHardwareVersion());
    }

    private app.scope.ScopeMarker newScopeMarker() {
        return single("app.scope.ScopeMarker", () -> new app.scope.ScopeMarker());
    }

    private factories.CacParser newCacParser() {
        return single("factories.CacParser", () -> new factories.CacParser());
    }

    private app.vehicle4.VehicleStatusMapper newVehicleStatusMapper() {
        return single("app.vehicle4.VehicleStatusMapper", () -> new app.vehicle4.VehicleStatusMapper(newMarker(), new app.range.RangeParser(), newChargeParser(), newAppSingleton(), newSecurityStatusMarker(), newHealthAlertParser(), newVehicleStatusMarker(), newClimateParser(), newVehicleStatusHelper(), newDieselParser(), new app.di.providers4.DefaultService(), newStatusMarker(), newVehicleHardwareVersion(), newScopeMarker(), newCacParser()));
    }

    private app.vehicle2.EmptyModule newEmptyModule() {
        return single("app.vehicle2.EmptyModule", () -> new app.vehicle2.EmptyModule());
    }

    private com.prireto.jaguar.api.vehicle.VehicleService newVehicleService() {
        return single("com.prireto.jaguar.api.vehicle.VehicleService", () -> new com.prireto.jaguar.api.vehicle.VehicleService(okHttpClient(), gson(), remoteScreenRepository(), environmentRepository(), newVehicleStatusMapper(), newEmptyModule(), newApiErrorResponseMapper(), observeScheduler(), eventLogger(), newNetworkEventPublisher(), analyticsTracker()));
    }

    private com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource newTariffsDataSource() {
        return single("com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource", () -> new com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource(environmentRepository(), newApiErrorResponseMapper(), okHttpClient(), observeScheduler()));
    }

    private app.di.schedules.TariffBandMapper newTariffBandMapper() {
        return single("app.di.schedules.TariffBandMapper", () -> new app.di.schedules.TariffBandMapper());
    }

    private app.vehicle2.VehicleTypeListProvider newVehicleTypeListProvider() {
        return single("app.vehicle2.VehicleTypeListProvider", () -> new app.vehicle2.VehicleTypeListProvider(vehicleRepository(), featureToggleServicesSource()));
    }

    private app.ixdator.SwitchVersionToggleUseCase newSwitchVersionToggleUseCase_() {
        return single("app.ixdator.SwitchVersionToggleUseCase", () -> new app.ixdator.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private app.ixdator.SwitchVersionToggleSource newSwitchVersionToggleSource() {
        return single("app.ixdator.SwitchVersionToggleSource", () -> new app.ixdator.SwitchVersionToggleSource(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }

    private app.solvonix.WauaStatusRepository newWauaStatusRepository() {
        return single("app.solvonix.WauaStatusRepository", () -> new app.solvonix.WauaStatusRepository(okHttpClient(), gson(), environmentRepository(), newApiErrorResponseMapper(), observeScheduler(), newNetworkEventPublisher()));
    }

    private app.solvonix.WauaStatusMapper newWauaStatusMapper() {
        return single("app.solvonix.WauaStatusMapper", () -> new app.solvonix.WauaStatusMapper(gson()));
    }

    private app.main2.WebSocketToggleState newWebSocketToggleState() {
        return single("app.main2.WebSocketToggleState", () -> new app.main2.WebSocketToggleState(vehicleStreams()));
    }

    private app.peltevo.api.PinEntryNavigator newPinEntryNavigator() {
        return single("app.peltevo.api.PinEntryNavigator", () -> new app.peltevo.api.PinEntryNavigator());
    }

    private app.peltevo.api.PelteVoPresenter newPelteVoPresenter() {
        return single("app.peltevo.api.PelteVoPresenter", () -> new app.peltevo.api.PelteVoPresenter(newErrorReporter(), newLocalNotificationService(), localeProvider()));
    }

    private com.prireto.jaguar.api.pin.ChangePinManager newChangePinManager() {
        return single("com.prireto.jaguar.api.pin.ChangePinManager", () -> new com.prireto.jaguar.api.pin.ChangePinManager(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.onboarding3.OnboardingItemsAvailabilityUseCase newOnboardingItemsAvailabilityUseCase() {
        return single("app.onboarding3.OnboardingItemsAvailabilityUseCase", () -> new app.onboarding3.OnboardingItemsAvailabilityUseCase(featureToggleServicesSource(), falseValueUseCase(), getSwitchVersionToggleUseCase(), activeFohStatusUseCase(), analyticsTracker(), authSession()));
    }

    private app.main2.PrivacyPolicyAcceptUseCase newPrivacyPolicyAcceptUseCase() {
        return single("app.main2.PrivacyPolicyAcceptUseCase", () -> new app.main2.PrivacyPolicyAcceptUseCase(privacyPolicyRepository()));
    }

    private app.main2.ResolvePortalLinkWithCustomMarketUseCase newResolvePortalLinkWithCustomMarketUseCase() {
        return single("app.main2.ResolvePortalLinkWithCustomMarketUseCase", () -> new app.main2.ResolvePortalLinkWithCustomMarketUseCase(environmentRepository(), new app.more.PortalLinkUrlBuilder(resourceProvider())));
    }

    private app.main2.PrivacyPolicyGateUseCase newPrivacyPolicyGateUseCase() {
        return single("app.main2.PrivacyPolicyGateUseCase", () -> new app.main2.PrivacyPolicyGateUseCase(privacyPolicyRepository(), newResolvePortalLinkWithCustomMarketUseCase()));
    }

    private app.main2.PrivacyPolicyUpdater newPrivacyPolicyUpdater() {
        return single("app.main2.PrivacyPolicyUpdater", () -> new app.main2.PrivacyPolicyUpdater(privacyPolicyRepository(), privacyPolicyDueUseCase(), newPrivacyPolicyAcceptUseCase(), privacyConsentUseCase(), dataTransferringUseCase(), newPrivacyPolicyGateUseCase()));
    }

    private app.onboarding3.VehicleStatusUseCase newVehicleStatusUseCase() {
        return single("app.onboarding3.VehicleStatusUseCase", () -> new app.onboarding3.VehicleStatusUseCase(vehicleRepository(), stolenStatusViewModel(), pelteVoEnabledUseCase(), disabledSubscriptionFlag(), newErrorReporter(), connectivityMonitor(), screenNavigator(), newPrivacyPolicyUpdater()));
    }

    private app.remote2.ClimateSettingsRepository newClimateSettingsRepository() {
        return single("app.remote2.ClimateSettingsRepository", () -> new app.remote2.ClimateSettingsRepository(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private app.climate.usecase.VisiblePhevClimatesUseCase newVisiblePhevClimatesUseCase() {
        return single("app.climate.usecase.VisiblePhevClimatesUseCase", () -> new app.climate.usecase.VisiblePhevClimatesUseCase(newClimateServiceStatusUseCase()));
    }

    private app.foh.climate.AvailableFohClimatesSource newAvailableFohClimatesSource() {
        return single("app.foh.climate.AvailableFohClimatesSource", () -> new app.foh.climate.AvailableFohClimatesSource(newAvailableFohClimatesUseCase()));
    }

    private app.repository.ChangePasswordRepository newChangePasswordRepository() {
        return single("app.repository.ChangePasswordRepository", () -> new app.repository.ChangePasswordRepository(passwordResetRepository(), userInfoRepository()));
    }

    private com.prireto.jaguar.api.location.data.LocationDataHolder newLocationDataHolder() {
        return single("com.prireto.jaguar.api.location.data.LocationDataHolder", () -> new com.prireto.jaguar.api.location.data.LocationDataHolder());
    }

    private app.di.features.VehicleLocationService newVehicleLocationService() {
        return single("app.di.features.VehicleLocationService", () -> new app.di.features.VehicleLocationService(okHttpClient(), environmentRepository(), scheduler(), newLocationDataHolder(), newApiErrorResponseMapper(), newNetworkEventPublisher()));
    }

    private accounts.ConnectedAccountRepository newConnectedAccountRepository() {
        return single("accounts.ConnectedAccountRepository", () -> new accounts.ConnectedAccountRepository(okHttpClient(), environmentRepository(), newApiErrorResponseMapper(), scheduler(), newNetworkEventPublisher(), resourceProvider()));
    }

    private weather.WeatherService newWeatherService() {
        return single("weather.WeatherService", () -> new weather.WeatherService(newApiErrorResponseMapper(), newNetworkEventPublisher(), environmentRepository(), observeScheduler(), okHttpClient()));
    }

    private weather.WeatherInfoMapper newWeatherInfoMapper() {
        return single("weather.WeatherInfoMapper", () -> new weather.WeatherInfoMapper());
    }

    private app.aqi.SwitchVersionToggleUseCase newSwitchVersionToggleUseCase__() {
        return single("app.aqi.SwitchVersionToggleUseCase", () -> new app.aqi.SwitchVersionToggleUseCase(vehicleStreams(), userInfoRepository(), vehicleRepository()));
    }


    // Asked for by the CAC debug panel (CacDebugView) and the air-quality debug view.
    public final cg.a_2<app.vehicle.airquality.AirQualityMonitor> airQualityMonitorProvider = this::airQualityMonitor;

    public cac.state.AirQualityStream airQualityStream() {
        return single("cac.state.AirQualityStream", () -> new cac.state.AirQualityStream(vehicleRepository(), cacViewModel()));
    }

    public cac.state.ServiceSubscriptionStream serviceSubscriptionStream() {
        return single("cac.state.ServiceSubscriptionStream", () -> new cac.state.ServiceSubscriptionStream(cacViewModel()));
    }

    public cac.state.ServiceStateStream serviceStateStream() {
        return single("cac.state.ServiceStateStream", () -> new cac.state.ServiceStateStream(cacViewModel()));
    }

    public cac.state.VehicleStatusStream cacVehicleStatusStream() {
        return single("cac.state.VehicleStatusStream", () -> new cac.state.VehicleStatusStream(cacViewModel()));
    }

    public cac.state.CacErrorReasonStream cacErrorReasonStream() {
        return single("cac.state.CacErrorReasonStream", () -> new cac.state.CacErrorReasonStream(cacViewModel()));
    }

    public app.vehicle.airquality.AirQualityMonitor airQualityMonitor() {
        return single("airQualityMonitor", () -> new app.vehicle.airquality.AirQualityMonitor(newInstallIdProvider(), vehicleRepository(), airQualityRepository(), newVehiclePositionSource(), userInfoRepository()));
    }

    public com.prireto.jaguar.api.airquality.AirQualityRepository airQualityRepository() {
        return single("airQualityRepository", () -> new com.prireto.jaguar.api.airquality.AirQualityRepository(newAirQualityService(), new com.prireto.jaguar.api.airquality.AqiLevelMapper(analyticsTracker())));
    }

    private com.prireto.jaguar.api.airquality.AirQualityService newAirQualityService() {
        return single("com.prireto.jaguar.api.airquality.AirQualityService", () -> new com.prireto.jaguar.api.airquality.AirQualityService(okHttpClient(), okHttpClient(), environmentRepository(), observeScheduler(), newApiErrorResponseMapper(), newNetworkEventPublisher(), analyticsTracker()));
    }

    /** The parked vehicle's position, as the parked location screen takes it. */
    public app.vehicle5.VehiclePositionSource vehiclePositionSource() {
        return newVehiclePositionSource();
    }

    private app.vehicle5.VehiclePositionSource newVehiclePositionSource() {
        return single("app.vehicle5.VehiclePositionSource", () -> new app.vehicle5.VehiclePositionSource(vehiclePositionRepository(), vehicleRepository()));
    }

}
