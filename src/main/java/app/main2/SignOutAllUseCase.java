/*
 * Builds the sign-out Completable from a large set of injected collaborators. getCompletable
 * starts from the observable of unsubscribeOutOfAppNotificationsUseCase and then chains, with b
 * and in this order: an e_2 wrapper around a BackgroundTask that receives this instance, the
 * completable of signOutFlavourUseCase, cloudNotifications.clear(), and the completable of
 * resetRemoteFunctionsUseCase. Only those four fields are read directly here; the other fields are
 * available to the BackgroundTask through the instance it receives. Every field is final and is
 * set once in the constructor.
 */
package app.main2;

import alarm4.DismissFlag;
import app.auth.AuthSession;
import app.biometrics2.BiometricsRepository;
import app.biometrics3.PinRepository;
import app.cleanup.NoOpClearer;
import app.di.features.VehiclePositionRepository;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.di5.CloudNotifications;
import app.ev.notification.SyteNoViewModel;
import app.feedback.ReferenceIdStore;
import jalvano.PelteVoRepository;
import app.alarm.ui.AlertStateSource;
import app.loader.LoaderManager;
import app.mapping.VehicleSubscriptionManager;
import app.mapprovider.MapProviderStore;
import app.remote2.ProvisioningRemoteService;
import app.remote2.SelectedClimateManager;
import app.remote2.TargetTemperatureStore;
import app.remote2.VehicleHealthPresenter;
import app.renvavex.RenvaVexRepository;
import app.subscriptions.NotifiedSubscriptionsStore;
import app.stolen.StolenStatusViewModel;
import app.tasks.BackgroundTask;
import app.toggle.ToggleView;
import app.user.UserInfoRepository;
import app.solvonix.WauaRepository;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import feature.subscriptions.list.SubscriptionsRepository;

import peltevo.onboarding.PelteVoInformationStore;

public final class SignOutAllUseCase extends LoaderManager {
    public final AuthSession authRepository;
    public final UserInfoRepository userInfoRepository;
    public final VehicleRepository vehicleRepository;
    public final StolenStatusViewModel vehicleSecurityRepository;
    public final VehiclePositionRepository locationRepository;
    public final NoOpClearer eCommerceRepository;
    public final RenvaVexRepository renvaVexRepository;
    public final VehicleHealthPresenter vhsRepository;
    public final NotifiedSubscriptionsStore notificationStatusRepository;
    public final VehicleSubscriptionManager minDataRepository;
    public final ReferenceIdStore feedbackRepository;
    public final AssistanceRepository assistanceRepository;
    public final BiometricsRepository localUserSettingsRepository;
    public final TariffScheduleViewModel tariffsRepository;
    public final IxdaTorViewModel departureTimersRepository;
    public final JourneyStore journeysRepository;
    /**
     * Supplies the step that follows the BackgroundTask in getCompletable. It is a SignOutUseCase,
     * whose completable wraps a SwitchCallable.
     */
    public final SignOutUseCase signOutFlavourUseCase;
    /**
     * Its completable is the last link of the sign-out chain, placed after the cloud notification
     * clear.
     */
    public final NotificationSyncUseCase resetRemoteFunctionsUseCase;
    public final SubscriptionsRepository subscriptionsRepository;
    public final DismissFlag alarmRepository;
    public final MapProviderStore mapProvidersRepository;
    public final CvpAuthRepository cvpAuthRepository;
    public final PinRepository pinRepository;
    public final ProvisioningRemoteService provisioningRepository;
    public final ToggleView featureToggleRepository;
    public final VehicleIdCache lastContactedTimeUseCase;
    public final SelectedClimateManager selectClimateRepository;
    public final TargetTemperatureStore climateTargetTemperatureRepository;
    /**
     * clear() supplies the step between the sign-out flavour completable and the reset of remote
     * functions.
     */
    public final CloudNotifications cloudNotifications;
    /**
     * Its observable heads the sign-out chain built in getCompletable.
     */
    public final SettingsMigrator unsubscribeOutOfAppNotificationsUseCase;
    public final PelteVoRepository pelteVoRepository;
    public final AlertStateSource pelteVoUseCase;
    public final PelteVoInformationStore onboardingRepository;
    public final CacViewModel cacRepository;
    public final SyteNoViewModel syteNoSettingsRepository;
    public final WauaRepository wauaRepository;

    /**
     * Each of the 36 arguments goes through rg.i.e with its own parameter name before any field is
     * assigned, and each is then stored in the field of the same name. Adding a collaborator means
     * adding the parameter, the rg.i.e line and the assignment, keeping the same order.
     */
    public SignOutAllUseCase(AuthSession authRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository,
                             StolenStatusViewModel vehicleSecurityRepository, VehiclePositionRepository locationRepository,
                             NoOpClearer eCommerceRepository, RenvaVexRepository renvaVexRepository,
                             VehicleHealthPresenter vhsRepository, NotifiedSubscriptionsStore notificationStatusRepository,
                             VehicleSubscriptionManager minDataRepository, ReferenceIdStore feedbackRepository,
                             AssistanceRepository assistanceRepository, BiometricsRepository localUserSettingsRepository,
                             TariffScheduleViewModel tariffsRepository, IxdaTorViewModel departureTimersRepository, JourneyStore journeysRepository,
                             SignOutUseCase signOutFlavourUseCase, NotificationSyncUseCase resetRemoteFunctionsUseCase,
                             SubscriptionsRepository subscriptionsRepository, DismissFlag alarmRepository,
                             MapProviderStore mapProvidersRepository, CvpAuthRepository cvpAuthRepository,
                             PinRepository pinRepository, ProvisioningRemoteService provisioningRepository,
                             ToggleView featureToggleRepository, VehicleIdCache lastContactedTimeUseCase,
                             SelectedClimateManager selectClimateRepository, TargetTemperatureStore climateTargetTemperatureRepository,
                             CloudNotifications cloudNotifications, SettingsMigrator unsubscribeOutOfAppNotificationsUseCase,
                             PelteVoRepository pelteVoRepository, AlertStateSource pelteVoUseCase,
                             PelteVoInformationStore onboardingRepository, CacViewModel cacRepository,
                             SyteNoViewModel syteNoSettingsRepository, WauaRepository wauaRepository) {
        rg.i.e(authRepository, "authRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        rg.i.e(locationRepository, "locationRepository");
        rg.i.e(eCommerceRepository, "eCommerceRepository");
        rg.i.e(renvaVexRepository, "renvaVexRepository");
        rg.i.e(vhsRepository, "vhsRepository");
        rg.i.e(notificationStatusRepository, "notificationStatusRepository");
        rg.i.e(minDataRepository, "minDataRepository");
        rg.i.e(feedbackRepository, "feedbackRepository");
        rg.i.e(assistanceRepository, "assistanceRepository");
        rg.i.e(localUserSettingsRepository, "localUserSettingsRepository");
        rg.i.e(tariffsRepository, "tariffsRepository");
        rg.i.e(departureTimersRepository, "departureTimersRepository");
        rg.i.e(journeysRepository, "journeysRepository");
        rg.i.e(signOutFlavourUseCase, "signOutFlavourUseCase");
        rg.i.e(resetRemoteFunctionsUseCase, "resetRemoteFunctionsUseCase");
        rg.i.e(subscriptionsRepository, "subscriptionsRepository");
        rg.i.e(alarmRepository, "alarmRepository");
        rg.i.e(mapProvidersRepository, "mapProvidersRepository");
        rg.i.e(cvpAuthRepository, "cvpAuthRepository");
        rg.i.e(pinRepository, "pinRepository");
        rg.i.e(provisioningRepository, "provisioningRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        rg.i.e(lastContactedTimeUseCase, "lastContactedTimeUseCase");
        rg.i.e(selectClimateRepository, "selectClimateRepository");
        rg.i.e(climateTargetTemperatureRepository, "climateTargetTemperatureRepository");
        rg.i.e(cloudNotifications, "cloudNotifications");
        rg.i.e(unsubscribeOutOfAppNotificationsUseCase, "unsubscribeOutOfAppNotificationsUseCase");
        rg.i.e(pelteVoRepository, "pelteVoRepository");
        rg.i.e(pelteVoUseCase, "pelteVoUseCase");
        rg.i.e(onboardingRepository, "onboardingRepository");
        rg.i.e(cacRepository, "cacRepository");
        rg.i.e(syteNoSettingsRepository, "syteNoSettingsRepository");
        rg.i.e(wauaRepository, "wauaRepository");
        this.authRepository = authRepository;
        this.userInfoRepository = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.locationRepository = locationRepository;
        this.eCommerceRepository = eCommerceRepository;
        this.renvaVexRepository = renvaVexRepository;
        this.vhsRepository = vhsRepository;
        this.notificationStatusRepository = notificationStatusRepository;
        this.minDataRepository = minDataRepository;
        this.feedbackRepository = feedbackRepository;
        this.assistanceRepository = assistanceRepository;
        this.localUserSettingsRepository = localUserSettingsRepository;
        this.tariffsRepository = tariffsRepository;
        this.departureTimersRepository = departureTimersRepository;
        this.journeysRepository = journeysRepository;
        this.signOutFlavourUseCase = signOutFlavourUseCase;
        this.resetRemoteFunctionsUseCase = resetRemoteFunctionsUseCase;
        this.subscriptionsRepository = subscriptionsRepository;
        this.alarmRepository = alarmRepository;
        this.mapProvidersRepository = mapProvidersRepository;
        this.cvpAuthRepository = cvpAuthRepository;
        this.pinRepository = pinRepository;
        this.provisioningRepository = provisioningRepository;
        this.featureToggleRepository = featureToggleRepository;
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.selectClimateRepository = selectClimateRepository;
        this.climateTargetTemperatureRepository = climateTargetTemperatureRepository;
        this.cloudNotifications = cloudNotifications;
        this.unsubscribeOutOfAppNotificationsUseCase = unsubscribeOutOfAppNotificationsUseCase;
        this.pelteVoRepository = pelteVoRepository;
        this.pelteVoUseCase = pelteVoUseCase;
        this.onboardingRepository = onboardingRepository;
        this.cacRepository = cacRepository;
        this.syteNoSettingsRepository = syteNoSettingsRepository;
        this.wauaRepository = wauaRepository;
    }

    @Override
    public final io.reactivex.a_2 getCompletable() {
        io.reactivex.o unsubscribeSource = unsubscribeOutOfAppNotificationsUseCase.getObservable();
        // Turns the unsubscribe observable into an a_2 so that it can head the b chain.
        io.reactivex.a_2 completable = new io.reactivex.internal.operators.completable.g<>(unsubscribeSource);
        // BackgroundTask receives this instance, which gives it access to every collaborator
        // field.
        BackgroundTask backgroundTask = new BackgroundTask(4, this);
        // The arguments signOutFlavourUseCase.getCompletable(), cloudNotifications.clear() and
        // resetRemoteFunctionsUseCase.getCompletable() are evaluated while this method runs, not
        // when the result is subscribed. Any work those methods do at call time therefore happens
        // while the chain is being built; only the completables they return are chained with b.
        return completable.b(new io.reactivex.internal.operators.completable.e_2(backgroundTask)).b(signOutFlavourUseCase.getCompletable()).b(cloudNotifications.clear()).b(resetRemoteFunctionsUseCase.getCompletable());
    }
}
