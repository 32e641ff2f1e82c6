package di;

import account.requests.PasswordResetRepository;
import alarm4.AlarmStateStream;
import alarm4.DismissFlag;
import analytics.AnalyticsTracker;
import analytics.VehicleStatusObservable;
import app.alarm.ui.AlertStateSource;
import app.auth.AuthSession;
import app.auth.DensityConverter;
import app.biometrics.BiometricsVehicleUseCase;
import app.biometrics2.BiometricsRepository;
import app.biometrics3.BiometricRepository;
import app.biometrics3.PinRepository;
import app.brironix.BriroNixRepository;
import app.cac.CacActiveUseCase;
import app.cac.CacAvailability;
import app.cac.CacCycleStatusCombiner;
import app.cac.CacInhibitedReasonCombiner;
import app.cac.CacMarketAvailabilityUseCase;
import app.cac.CacRepositories;
import app.cac.CacRepositoryPair;
import app.cac.CacStatusCount;
import app.cac.CacStatusSwitch;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacStatusUseCase;
import app.cac.CacSubscriptionSyncUseCase;
import app.carimage.CarImageAndMaskImageMapper;
import app.changepassword.di.FeatureToggleUseCase;
import app.changepassword.di.FeatureToggleValueUseCase;
import app.cleanup.NoOpClearer;
import app.climate.analytics.ClimateTracker;
import app.climate.usecase.ClimateSelectionUseCase;
import app.climate.usecase.HasActiveServicesUseCase;
import app.climate.usecase.InProgressUseCase;
import app.climate.usecase.VisibleClimatesUseCase;
import app.consent.ConsentRepository;
import app.consent.ConsentUseCase;
import app.dataconsent.DataConsentRepository;
import app.dataconsent.DataConsentUseCase;
import app.di.features.VehiclePositionRepository;
import app.di.modules.GuardianModuleLoader;
import app.di.providers5.VehicleTypesViewModel;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.di5.CloudNotifications;
import app.di5.NotificationsAuthViewModel;
import app.di5.NotificationsStateViewModel;
import app.display.ImageMasker;
import app.display.ScrollHandler;
import app.environment.EnvironmentRepository;
import app.ev.notification.SyteNoViewModel;
import app.expiry.DisabledSubscriptionFlag;
import app.feedback.ReferenceIdStore;
import app.foh.climate.ActiveFohStatusUseCase;
import app.inappupdate.InAppUpdateService;
import app.ixdator.CacDepartureAvailabilityViewModel;
import app.ixdator.IxdaTorUseCase;
import app.ixdator.VehicleCapabilityUseCase;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoFeatureUseCase;
import app.jalvano.PelteVoStatusUseCase;
import app.journeys.JourneySettingsRepository;
import app.lifecycle.ActivityStateSource;
import app.lifecycle.ActivityTracker;
import app.logging.LogContext;
import app.main2.ActivateServicesUseCase;
import app.main2.ApiErrorCauseState;
import app.main2.ChargeProfileState;
import app.main2.ConnectivityStatusUseCase;
import app.main2.EnvironmentSource;
import app.main2.FalseValueUseCase;
import app.main2.GuardianAlertReceivedSource;
import app.main2.GuardianAlertTriggeredSource;
import app.main2.JourneysHolder;
import app.main2.MarketLocaleUseCase;
import app.main2.PelteVoLoader;
import app.main2.PelteVoState;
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
import app.navigation.intents.NavigationIntentProvider;
import app.navigation.intents.ScreenNavigator;
import app.observable.ParamObservableBuilder;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.onboarding3.MarketAvailabilityFlow;
import app.periodic.PeriodicVehicleUpdatesUseCase;
import app.pin.PinValidator;
import app.remote.ReonFeatureStateSource;
import app.remote.VehicleInfoUseCase;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote.vehicle.RemoteViewModel;
import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteCommandQueue;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionPresenter2;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RemoteServiceController;
import app.remote2.RemoteStatusSource;
import app.remote2.SelectedClimateManager;
import app.remote2.ServicePollDelay;
import app.remote2.TargetTemperatureStore;
import app.remote2.VehicleHealthPresenter;
import app.renvavex.RenvaVexRepository;
import app.repository.ChangePasswordUseCase;
import app.resources.ResourceProvider;
import app.schedule.DepartureScheduleSource;
import app.schedules.ScheduleRepository;
import app.sessions.SessionRepository;
import app.sessions.SessionStore;
import app.solvonix.WauaRepository;
import app.solvonix.WauaSettingsStore;
import app.statusbar.StatusBarRepository;
import app.statusbar.StatusBarStateStream;
import app.stolen.StolenStatusViewModel;
import app.subscriptions.SubscriptionExpiryUseCase;
import app.subscriptions.SubscriptionStatusSource;
import app.syteno.SyteNoSettingsSync;
import app.syteno.UpdateSyteNoSettingUseCase;
import app.theme.Theme;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import app.toggle.ToggleState;
import app.toggle.ToggleView;
import app.toggle.VehicleStreams;
import app.toggle2.SwitchVersionToggleViewModel;
import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;
import app.ui.PredicateCheck;
import app.ui.SensorGate;
import app.usecase.VehicleUseCase;
import app.user.UserInfoRepository;
import app.vehicle.AuthObservableSource;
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
import app.vehicle.personalisation.PersonalisationStatusUseCase;
import app.vehicle.status.SwitchVersionToggleUseCase;
import app.vehicle.status.VehicleRefreshCompletableUseCase;
import app.vehicle.status.WauaStatusFlowUseCase;
import app.vehicle.status.WauaVehicleUseCase;
import app.vehicle.streams.JourneyPrivacyInProgressStream;
import app.vehicle.streams.ProvisioningNotInProgressStream;
import app.vehicle.streams.VehicleStateStream;
import app.vehicle.streams.VehicleStatusStream;
import app.vehicle2.VehicleTypeProvider;
import app.vehicle3.VehicleRunningStatus;
import cache.CacheClearer;
import climate.CacStatusProvider;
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
import navigation.DeepLinkRouter;
import feature.update.AppVersionPresenter;
import feature.subscriptions.list.FeatureToggleServicesSource;
import feature.subscriptions.list.SubscriptionsRepository;
import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.CompleteUpdateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import injection.Injectable;
import io.reactivex.Scheduler;
import jalvano.PelteVoObservableUseCase;
import jalvano.PelteVoRepository;
import peltevo.onboarding.OnboardingStateRepository;
import peltevo.onboarding.PelteVoInformationStore;
import routing.RouteResolver;
import servicemode.KeyLearnDialogUseCase;
import session.AppSessionTracker;
import settings.SettingsRepository;
import storage.RnrStatusStore;
import storage.SecureStorage;
import telberio.TelbeRioEvents;
import versioning.VersionToggleState;

/**
 * The application component under get-accessor names, as the account and password screens use it.
 * Accessors the component already has hand on to it; the others the component class supplies.
 */
public interface AppComponent extends app.di2.AppComponent {
    default AlarmStateStream getAlarmStateStream() {
        return alarmStateStream();
    }

    default AlertStateSource getAlertStateSource() {
        return alertStateSource();
    }

    default AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker();
    }

    default io.reactivex.android.schedulers.b_2 getAndroidScheduler() {
        return androidScheduler();
    }

    AppVersionPresenter getAppUpdatePresenter();

    default AppUpdateStateUseCase getAppUpdateStateUseCase() {
        return appUpdateStateUseCase();
    }

    default AssistanceRepository getAssistanceRepository() {
        return assistanceRepository();
    }

    default AuthSession getAuthSession() {
        return authSession();
    }

    default BaiduPushRepository getBaiduPushRepository() {
        return baiduPushRepository();
    }

    default BiometricsRepository getBiometricsRepository() {
        return biometricsRepository();
    }

    default CacViewModel getCacViewModel() {
        return cacViewModel();
    }

    default CloudNotifications getCloudNotifications() {
        return cloudNotifications();
    }

    default ConnectivityMonitor getConnectivityMonitor() {
        return connectivityMonitor();
    }

    default CvpAuthRepository getCvpAuthRepository() {
        return cvpAuthRepository();
    }

    default DataTransferringUseCase getDataTransferringUseCase() {
        return dataTransferringUseCase();
    }

    DeepLinkRouter getDeepLinkRouter();

    default DisabledSubscriptionFlag getDisabledSubscriptionFlag() {
        return disabledSubscriptionFlag();
    }

    default DismissFlag getDismissFlag() {
        return dismissFlag();
    }

    default EnvironmentRepository getEnvironmentRepository() {
        return environmentRepository();
    }

    default IxdaTorViewModel getIxdaTorViewModel() {
        return ixdaTorViewModel();
    }

    default JourneyStore getJourneyStore() {
        return journeyStore();
    }

    NoOpClearer getNoOpClearer();

    default PasswordResetRepository getPasswordResetRepository() {
        return passwordResetRepository();
    }

    default PelteVoInformationStore getPelteVoInformationStore() {
        return pelteVoInformationStore();
    }

    default PelteVoRepository getPelteVoRepository() {
        return pelteVoRepository();
    }

    default PinRepository getPinRepository() {
        return pinRepository();
    }

    default PrivacyConsentUseCase getPrivacyConsentUseCase() {
        return privacyConsentUseCase();
    }

    default PrivacyPolicyDueUseCase getPrivacyPolicyDueUseCase() {
        return privacyPolicyDueUseCase();
    }

    default PrivacyPolicyRepository getPrivacyPolicyRepository() {
        return privacyPolicyRepository();
    }

    default ProvisioningRemoteService getProvisioningRemoteService() {
        return provisioningRemoteService();
    }

    default ReferenceIdStore getReferenceIdStore() {
        return referenceIdStore();
    }

    default RemoteCommandCoordinator getRemoteCommandCoordinator() {
        return remoteCommandCoordinator();
    }

    default RemoteServiceController getRemoteServiceController() {
        return remoteServiceController();
    }

    default RenvaVexRepository getRenvaVexRepository() {
        return renvaVexRepository();
    }

    default ResourceProvider getResourceProvider() {
        return resourceProvider();
    }

    default RnrStatusStore getRnrStatusStore() {
        return rnrStatusStore();
    }

    RouterUpdateUseCase getRouterUpdateUseCase();

    default io.reactivex.n_2 getScheduler() {
        return scheduler();
    }

    ScreenNavigator getScreenNavigator();

    default SecureStorage getSecureStorage() {
        return secureStorage();
    }

    SelectedClimateManager getSelectedClimateManager();

    default SensorGate getSensorGate() {
        return sensorGate();
    }

    InAppUpdateService getSessionManager();

    default StolenStatusViewModel getStolenStatusViewModel() {
        return stolenStatusViewModel();
    }

    default SubscriptionsRepository getSubscriptionsRepository() {
        return subscriptionsRepository();
    }

    default SwitchVersionToggleSource getSwitchVersionToggleSource() {
        return switchVersionToggleSource();
    }


    SwitchVersionToggleViewModel getSwitchVersionToggleViewModel();

    default SyteNoViewModel getSyteNoViewModel() {
        return syteNoViewModel();
    }

    default TargetTemperatureStore getTargetTemperatureStore() {
        return targetTemperatureStore();
    }

    default TariffScheduleViewModel getTariffScheduleViewModel() {
        return tariffScheduleViewModel();
    }

    default ToggleView getToggleView() {
        return toggleView();
    }

    UpdateInProgressUseCase getUpdateInProgressUseCase();

    default UserInfoRepository getUserInfoRepository() {
        return userInfoRepository();
    }

    VehicleHealthPresenter getVehicleHealthPresenter();

    default VehicleIdCache getVehicleIdCache() {
        return vehicleIdCache();
    }

    VehiclePositionRepository getVehiclePositionRepository();

    default VehicleRepository getVehicleRepository() {
        return vehicleRepository();
    }

    default VehicleStreams getVehicleStreams() {
        return vehicleStreams();
    }

    default VehicleSubscriptionManager getVehicleSubscriptionManager() {
        return vehicleSubscriptionManager();
    }

    /** The map provider store, which MainScreenFactory reads from the account component. */
    default VersionToggleState getVersionToggleState() {
        return mapProviderStore();
    }

    default WauaRepository getWauaRepository() {
        return wauaRepository();
    }
}
