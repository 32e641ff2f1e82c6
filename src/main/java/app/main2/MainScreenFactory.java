/*
 * A factory whose get() builds a SignOutAllUseCase from thirty-six providers. The constructor, or
 * the static create that forwards to it, stores each provider in a final field. get() then calls
 * every provider once, in field declaration order, and passes the results by position to a new
 * SignOutAllUseCase. Fields, constructor parameters, locals in get() and the SignOutAllUseCase
 * arguments all share one order, so adding or moving a dependency means editing all four lists at
 * the same position. Fields never change after construction, and nothing is cached between calls
 * to get().
 */
package app.main2;

import provider.Provider;
import inject.ScopedProvider;

import app.auth.AuthSession;
import app.user.UserInfoRepository;
import app.stolen.StolenStatusViewModel;
import app.di.features.VehiclePositionRepository;
import app.cleanup.NoOpClearer;
import app.renvavex.RenvaVexRepository;
import app.remote2.VehicleHealthPresenter;
import app.subscriptions.NotifiedSubscriptionsStore;
import app.mapping.VehicleSubscriptionManager;
import app.feedback.ReferenceIdStore;
import app.biometrics2.BiometricsRepository;
import app.di.schedules.TariffScheduleViewModel;
import app.di.schedules.IxdaTorViewModel;
import feature.subscriptions.list.SubscriptionsRepository;
import alarm4.DismissFlag;
import app.mapprovider.MapProviderStore;
import app.biometrics3.PinRepository;
import app.remote2.ProvisioningRemoteService;
import app.toggle.ToggleView;
import app.remote2.SelectedClimateManager;
import app.remote2.TargetTemperatureStore;
import app.di5.CloudNotifications;
import jalvano.PelteVoRepository;
import app.alarm.ui.AlertStateSource;
import peltevo.onboarding.PelteVoInformationStore;
import app.ev.notification.SyteNoViewModel;
import app.solvonix.WauaRepository;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.SettingsMigratorProvider;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

public final class MainScreenFactory implements ScopedProvider {
    /**
     * Each field's declared type, not its name, says what it supplies. For example, authSession
     * yields a NoOpClearer and pinRepository yields a PelteVoRepository. Wire and reorder by
     * type.
     */
    public final Provider<AuthSession> sessionProvider;
    /**
     * Fields keep the constructor's parameter order. A field's position, counting sessionProvider
     * as 1, is the argument position its value takes in SignOutAllUseCase; userProfileStore, for
     * example, is argument 2.
     */
    public final Provider<UserInfoRepository> userProfileStore;
    public final Provider<VehicleRepository> vehicleRepository;
    /**
     * Yields a StolenStatusViewModel, read into stolenStatusViewModel as argument 4.
     */
    public final Provider<StolenStatusViewModel> remoteConfig;
    public final Provider<VehiclePositionRepository> vehicleStatusRepository;
    public final Provider<NoOpClearer> authSession;
    public final Provider<RenvaVexRepository> locationRepository;
    /**
     * Yields a VehicleHealthPresenter, argument 8.
     */
    public final Provider<VehicleHealthPresenter> networkState;
    public final Provider<NotifiedSubscriptionsStore> notificationRepository;
    /**
     * Yields a VehicleSubscriptionManager, argument 10.
     */
    public final Provider<VehicleSubscriptionManager> climateRepository;
    public final Provider<ReferenceIdStore> vehicleCommandRepository;
    public final Provider<AssistanceRepository> assistanceRepository;
    /**
     * Yields a BiometricsRepository, argument 13.
     */
    public final Provider<BiometricsRepository> bookingRepository;
    public final Provider<TariffScheduleViewModel> geoFenceRepository;
    public final Provider<IxdaTorViewModel> chargingRepository;
    public final Provider<JourneyStore> journeysRepository;
    /**
     * Yields a SignOutUseCase, which get() reads into the local scheduleListState as argument 17.
     */
    public final Provider<SignOutUseCase> analytics;
    /**
     * Yields a NotificationSyncUseCase, which get() reads into the local guardianAlarmRepository
     * as argument 18.
     */
    public final Provider<NotificationSyncUseCase> serviceRepository;
    public final Provider<SubscriptionsRepository> tripRepository;
    public final Provider<DismissFlag> remoteCommandRepository;
    public final Provider<MapProviderStore> realNameRepository;
    public final Provider<CvpAuthRepository> cvpRepository;
    public final Provider<PinRepository> preferencesRepository;
    /**
     * Yields a ProvisioningRemoteService, argument 24.
     */
    public final Provider<ProvisioningRemoteService> featureFlags;
    public final Provider<ToggleView> dealerRepository;
    /**
     * Yields a VehicleIdCache, which get() reads into the local subscriptionDetailViewData as
     * argument 26.
     */
    public final Provider<VehicleIdCache> sessionManager;
    public final Provider<SelectedClimateManager> tokenStore;
    public final Provider<TargetTemperatureStore> appConfig;
    public final Provider<CloudNotifications> solleTorRepository;
    /**
     * Yields the SettingsMigrator passed as argument 30. Its constructor parameter is the only one
     * typed SettingsMigratorProvider rather than raw Provider.
     */
    public final Provider<SettingsMigrator> cvpConfig;
    public final Provider<PelteVoRepository> pinRepository;
    public final Provider<AlertStateSource> otaRepository;
    public final Provider<PelteVoInformationStore> alertRepository;
    public final Provider<CacViewModel> cacRemoteClient;
    public final Provider<SyteNoViewModel> wifiRepository;
    /**
     * Yields a WauaRepository, the last argument, 36.
     */
    public final Provider<WauaRepository> parkingRepository;

    /**
     * Every parameter except cvpConfig is a raw Provider, so a provider's element type is not
     * checked when it is stored. A provider of the wrong type only shows up as a
     * ClassCastException when get() assigns its result to a typed local. Two raw providers passed
     * in swapped order are not caught here either. A null provider is stored as is and makes get()
     * throw a NullPointerException when that field is reached.
     */
    public MainScreenFactory(Provider sessionProvider, Provider userProfileStore, Provider vehicleRepository, Provider remoteConfig, Provider vehicleStatusRepository, Provider authSession, Provider locationRepository, Provider networkState, Provider notificationRepository, Provider climateRepository, Provider vehicleCommandRepository, Provider assistanceRepository, Provider bookingRepository, Provider geoFenceRepository, Provider chargingRepository, Provider journeysRepository, Provider analytics, Provider serviceRepository, Provider tripRepository, Provider remoteCommandRepository, Provider realNameRepository, Provider cvpRepository, Provider preferencesRepository, Provider featureFlags, Provider dealerRepository, Provider sessionManager, Provider tokenStore, Provider appConfig, Provider solleTorRepository, SettingsMigratorProvider cvpConfig, Provider pinRepository, Provider otaRepository, Provider alertRepository, Provider cacRemoteClient, Provider wifiRepository, Provider parkingRepository) {
        this.sessionProvider = sessionProvider;
        this.userProfileStore = userProfileStore;
        this.vehicleRepository = vehicleRepository;
        this.remoteConfig = remoteConfig;
        this.vehicleStatusRepository = vehicleStatusRepository;
        this.authSession = authSession;
        this.locationRepository = locationRepository;
        this.networkState = networkState;
        this.notificationRepository = notificationRepository;
        this.climateRepository = climateRepository;
        this.vehicleCommandRepository = vehicleCommandRepository;
        this.assistanceRepository = assistanceRepository;
        this.bookingRepository = bookingRepository;
        this.geoFenceRepository = geoFenceRepository;
        this.chargingRepository = chargingRepository;
        this.journeysRepository = journeysRepository;
        this.analytics = analytics;
        this.serviceRepository = serviceRepository;
        this.tripRepository = tripRepository;
        this.remoteCommandRepository = remoteCommandRepository;
        this.realNameRepository = realNameRepository;
        this.cvpRepository = cvpRepository;
        this.preferencesRepository = preferencesRepository;
        this.featureFlags = featureFlags;
        this.dealerRepository = dealerRepository;
        this.sessionManager = sessionManager;
        this.tokenStore = tokenStore;
        this.appConfig = appConfig;
        this.solleTorRepository = solleTorRepository;
        this.cvpConfig = cvpConfig;
        this.pinRepository = pinRepository;
        this.otaRepository = otaRepository;
        this.alertRepository = alertRepository;
        this.cacRemoteClient = cacRemoteClient;
        this.wifiRepository = wifiRepository;
        this.parkingRepository = parkingRepository;
    }

    /**
     * Takes the same 36 parameters in the same order and adds no checks. Each call returns a
     * separate factory over the given providers.
     */
    public static MainScreenFactory create(Provider sessionProvider, Provider userProfileStore, Provider vehicleRepository, Provider remoteConfig, Provider vehicleStatusRepository, Provider authSession, Provider locationRepository, Provider networkState, Provider notificationRepository, Provider climateRepository, Provider vehicleCommandRepository, Provider assistanceRepository, Provider bookingRepository, Provider geoFenceRepository, Provider chargingRepository, Provider journeysRepository, Provider analytics, Provider serviceRepository, Provider tripRepository, Provider remoteCommandRepository, Provider realNameRepository, Provider cvpRepository, Provider preferencesRepository, Provider featureFlags, Provider dealerRepository, Provider sessionManager, Provider tokenStore, Provider appConfig, Provider solleTorRepository, SettingsMigratorProvider cvpConfig, Provider pinRepository, Provider otaRepository, Provider alertRepository, Provider cacRemoteClient, Provider wifiRepository, Provider parkingRepository) {
        return new MainScreenFactory(sessionProvider, userProfileStore, vehicleRepository, remoteConfig, vehicleStatusRepository, authSession, locationRepository, networkState, notificationRepository, climateRepository, vehicleCommandRepository, assistanceRepository, bookingRepository, geoFenceRepository, chargingRepository, journeysRepository, analytics, serviceRepository, tripRepository, remoteCommandRepository, realNameRepository, cvpRepository, preferencesRepository, featureFlags, dealerRepository, sessionManager, tokenStore, appConfig, solleTorRepository, cvpConfig, pinRepository, otaRepository, alertRepository, cacRemoteClient, wifiRepository, parkingRepository);
    }

    /**
     * Each call invokes all 36 providers in field order and builds a new SignOutAllUseCase, so
     * whether dependencies are shared between calls depends on each provider. If a provider
     * throws, the build stops and the providers before it have already been called. The declared
     * return type is Object, though the value is a SignOutAllUseCase.
     */
    @Override
    public final Object get() {
        AuthSession session = this.sessionProvider.get();
        UserInfoRepository userInfoRepository = this.userProfileStore.get();
        VehicleRepository vehicles = this.vehicleRepository.get();
        StolenStatusViewModel stolenStatusViewModel = this.remoteConfig.get();
        VehiclePositionRepository vehiclePositionRepository = this.vehicleStatusRepository.get();
        NoOpClearer noOpClearer = this.authSession.get();
        RenvaVexRepository renvaVexRepository = this.locationRepository.get();
        VehicleHealthPresenter vehicleHealthPresenter = this.networkState.get();
        NotifiedSubscriptionsStore notifiedSubscriptionsStore = this.notificationRepository.get();
        VehicleSubscriptionManager vehicleSubscriptionManager = this.climateRepository.get();
        ReferenceIdStore referenceIdStore = this.vehicleCommandRepository.get();
        AssistanceRepository assistance = this.assistanceRepository.get();
        BiometricsRepository biometricsRepository = this.bookingRepository.get();
        TariffScheduleViewModel tariffScheduleViewModel = this.geoFenceRepository.get();
        IxdaTorViewModel ixdaTorViewModel = this.chargingRepository.get();
        JourneyStore journeyStore = this.journeysRepository.get();
        SignOutUseCase scheduleListState = this.analytics.get();
        NotificationSyncUseCase guardianAlarmRepository = this.serviceRepository.get();
        SubscriptionsRepository subscriptionsRepository = this.tripRepository.get();
        DismissFlag dismissFlag = this.remoteCommandRepository.get();
        MapProviderStore mapProviderStore = this.realNameRepository.get();
        CvpAuthRepository cvpAuthRepository = this.cvpRepository.get();
        PinRepository pins = this.preferencesRepository.get();
        ProvisioningRemoteService provisioningRemoteService = this.featureFlags.get();
        ToggleView toggleView = this.dealerRepository.get();
        VehicleIdCache subscriptionDetailViewData = this.sessionManager.get();
        SelectedClimateManager selectedClimateManager = this.tokenStore.get();
        TargetTemperatureStore targetTemperatureStore = this.appConfig.get();
        CloudNotifications cloudNotifications = this.solleTorRepository.get();
        // cvpConfig holds a SettingsMigratorProvider, and its get() supplies the SettingsMigrator.
        SettingsMigrator settingsMigrator = this.cvpConfig.get();
        PelteVoRepository pelteVoRepository = this.pinRepository.get();
        AlertStateSource alertStateSource = this.otaRepository.get();
        PelteVoInformationStore pelteVoInformationStore = this.alertRepository.get();
        CacViewModel cacViewModel = this.cacRemoteClient.get();
        SyteNoViewModel syteNoViewModel = this.wifiRepository.get();
        WauaRepository wauaRepository = this.parkingRepository.get();
        // The 36 values go in field order. A new dependency needs a matching constructor parameter
        // at the same position.
        return new SignOutAllUseCase(session, userInfoRepository, vehicles, stolenStatusViewModel, vehiclePositionRepository, noOpClearer, renvaVexRepository, vehicleHealthPresenter, notifiedSubscriptionsStore, vehicleSubscriptionManager, referenceIdStore, assistance, biometricsRepository, tariffScheduleViewModel, ixdaTorViewModel, journeyStore, scheduleListState, guardianAlarmRepository, subscriptionsRepository, dismissFlag, mapProviderStore, cvpAuthRepository, pins, provisioningRemoteService, toggleView, subscriptionDetailViewData, selectedClimateManager, targetTemperatureStore, cloudNotifications, settingsMigrator, pelteVoRepository, alertStateSource, pelteVoInformationStore, cacViewModel, syteNoViewModel, wauaRepository);
    }
}
