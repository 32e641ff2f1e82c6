/*
 * Dispatches values emitted by RxJava streams to side effects, chosen by an integer action code
 * and a target object, both fixed at construction. accept switches on the code, casts target to
 * the view, presenter, repository or service that branch works on, and casts the emitted value to
 * the type that branch needs. Code, target and stream must therefore be paired consistently.
 * Branches publish network error events, persist values, update view state, build and post a
 * notification, or merge remote warnings into storage. Codes without their own case, such as 2, 20
 * and 29, run the default warning-merge branch.
 */
package animation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import accounts.ConnectedAccountRepository;
import app.mapping.AuthService;
import app.mapping.VehicleSubscriptionManager;
import app.remote2.ClimateSettingsRepository;
import app.remote2.SelectedClimateManager;
import app.remote2.TargetTemperatureStore;
import app.factory2.DebugMenuPresenter;
import app.environment.CustomMockEnvironment;
import z8.SyteNoPresenter;
import peltevo.PelteVoPresenter;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;
import app.callback.HomePresenter;
import app.callback.MorePresenter;
import app.di.features.VehiclePositionRepository;
import locationdata.TransientVehiclePosition;
import logging.AppLogger;
import app.map.MapPresenter;
import app.map.MapPresenter;
import app.di5.NotificationMessage;
import app.di5.NotificationsContextHolder;
import app.di5.NotificationsViewModel;
import notificationsupport.NotificationBuilder;
import notificationsupport.NotificationManagerHelper;
import app.vehicle.personalisation.PersonalisationPresenter;
import app.remote3.RemotePresenter;
import app.remote.resources.RemoteControlView;
import app.renvavex.RenvaVexRepository;
import services.ServiceNameChecks;
import app.user.UserInfoRepository;

import io.reactivex.functions.Consumer;

import com.airbnb.lottie.LottieComposition;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.OriginType;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.health.HealthAlertDetails;
import com.prireto.jaguar.feature.health.HealthAlertPresenter;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVex;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.VehicleStatusRestEvent;
import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept. No range check is made, so any value without a case silently
     * runs the default branch.
     */
    public final int action;
    /**
     * Receiver of the branch's effect. Its runtime type must match the cast made by the branch
     * that action selects.
     */
    public final Object target;

    public MultiActionConsumer(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                {
                    TouchAnimationView view = (TouchAnimationView) this.target;
                    LottieComposition composition = (LottieComposition) obj;
                    // Installs the loaded composition, resets speed to normal and progress to the
                    // start, then starts playback. setFrame(1) runs after playAnimation, so the
                    // running animation continues from frame 1.
                    view.animationView.setComposition(composition);
                    view.animationView.setSpeed(1.0F);
                    view.animationView.setProgress(0.0F);
                    view.animationView.playAnimation();
                    view.animationView.setFrame(1);
                    return;
                }
            case 1:
                {
                    AuthService authService = (AuthService) this.target;
                    Throwable throwable = (Throwable) obj;
                    // Tags the token refresh failure with the service and method names before it
                    // goes onto the event bus, so subscribers can tell where the network error
                    // came from.
                    NetworkConnectionErrorEvent event = NetworkConnectionErrorEvent.create("AuthService",
                            "refreshToken()", throwable);
                    authService.eventBus.events.onNext(event);
                    return;
                }
            case 3:
                {
                    NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.target;
                    NotificationsViewModel.NotificationsInfo notificationsInfo = (NotificationsViewModel.NotificationsInfo) obj;
                    NotificationsContextHolder notificationsContextHolder = notificationsViewModel.pushNotificationService;
                    NotificationMessage notificationMessage = notificationsInfo.message;
                    // Resolves the message's body key as a string resource of this package.
                    // getIdentifier yields 0 when no resource has that name; in that case nothing
                    // is posted, but the analytics step below still runs.
                    int identifier = notificationsContextHolder.context.getResources().getIdentifier(
                            notificationMessage.bodyLocalisationKey, "string", notificationsContextHolder.context.getPackageName());
                    if (identifier != 0) {
                        Intent intent = new Intent(notificationsContextHolder.context, MainActivity.class);
                        intent.setFlags(604110848);
                        intent.putExtra("FCM_ALARM_SERVICE_NOTIFY_CODE", -1898886372);
                        intent.setAction("NOTIFICATION_CLICK_ACTION");
                        intent.putExtra("Baidu Notifications", notificationMessage.service);
                        int identifier2 = 0;
                        String str2 = notificationMessage.titleLocalisationKey;
                        // The title key is optional. A null key, or a name with no matching
                        // resource, leaves identifier2 at 0, so the generic notification title is
                        // used instead.
                        if (str2 != null) {
                            identifier2 = notificationsContextHolder.context.getResources().getIdentifier(str2, "string",
                                    notificationsContextHolder.context.getPackageName());
                        }
                        if (identifier2 == 0) {
                            identifier2 = R.string.notification_title;
                        }
                        // Tapping the notification opens MainActivity carrying the click action
                        // and the message's service. The dismiss broadcast below uses the same
                        // request code, 100.
                        PendingIntent activity = PendingIntent.getActivity(notificationsContextHolder.context, 100, intent, 1140850688);
                        NotificationManagerHelper notificationManagerHelper = new NotificationManagerHelper(notificationsContextHolder.context);
                        NotificationBuilder builder = new NotificationBuilder(notificationsContextHolder.context, "FCM_ALARM_SERVICE");
                        // The channel id matches the one given to the builder, and the channel is
                        // named with the generic notification title, with vibration and badges
                        // enabled.
                        NotificationChannel notificationChannel = new NotificationChannel("FCM_ALARM_SERVICE",
                                notificationsContextHolder.context.getString(R.string.notification_title), 4);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setShowBadge(true);
                        NotificationManager notificationManager = (NotificationManager) notificationsContextHolder.context.getSystemService("notification");
                        // Existing notifications are cancelled through the helper, and the channel
                        // is created, only when the system notification service is available. The
                        // notification is built and posted either way.
                        if (notificationManager != null) {
                            notificationManagerHelper.notificationManager.cancelAll();
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        // Title and body come from the resolved resource ids and pass through
                        // limitLength before being set on the builder.
                        builder.contentTitle = NotificationBuilder.limitLength(notificationsContextHolder.context.getString(identifier2));
                        builder.contentText = NotificationBuilder.limitLength(notificationsContextHolder.context.getString(identifier));
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.notification.when = currentTimeMillis;
                        builder.priority = 1;
                        builder.notification.icon = R.drawable.ic_notification;
                        builder.setLargeIcon(BitmapFactory.decodeResource(notificationsContextHolder.context.getResources(), R.mipmap.ic_launcher));
                        Notification notification = builder.notification;
                        notification.defaults = -1;
                        // all defaults include the lights flag
                        int flags = notification.flags | 1;
                        // Attaches the tap intent built above and gives the notification the
                        // message category.
                        builder.contentIntent = activity;
                        builder.category = "msg";
                        // auto cancel
                        notification.flags = flags | 0x10;
                        // This broadcast carries the dismiss action and the service, and fires
                        // when the user removes the notification.
                        Intent intent2 = new Intent();
                        intent2.setAction("NOTIFICATION_DISMISS_ACTION");
                        intent2.putExtra("Baidu Notifications", notificationMessage.service);
                        builder.notification.deleteIntent = PendingIntent.getBroadcast(notificationsContextHolder.context, 100, intent2, 1140850688);
                        // Posts through the helper with a null tag, under the same fixed id that
                        // was put on the click intent as an extra.
                        notificationManagerHelper.notify(null, -1898886372, builder.build());
                    }
                    String service = notificationsInfo.message.service;
                    // Runs whether or not a notification was shown. The service string is mapped
                    // to a ServiceName and looked up in the lazily built event map; a service with
                    // no entry is not tracked.
                    Event event = (Event) ((Map) notificationsViewModel.lazyServiceEvent.getValue()).get(ServiceName.from(service));
                    if (event != null) {
                        notificationsViewModel.analytics.track(event);
                    }
                    return;
                }
            case 4:
                {
                    ConnectedAccountRepository repository = (ConnectedAccountRepository) this.target;
                    Throwable throwable = (Throwable) obj;
                    // A failure from getProviders is reported as a connection error event through
                    // the account store rather than rethrown.
                    repository.accountStore.publishConnectionError(NetworkConnectionErrorEvent.create("ConnectedAccountService", "getProviders()", throwable));
                    return;
                }
            case 5:
                {
                    PelteVoRepository repository = (PelteVoRepository) this.target;
                    PelteVoUserSettings settings = (PelteVoUserSettings) obj;
                    // Writes the emitted settings to secure storage under a fixed key.
                    repository.secureStorage.write(settings, ".guardian_mode_settings");
                    return;
                }
            case 6:
                {
                    PelteVoService service = (PelteVoService) this.target;
                    Throwable throwable = (Throwable) obj;
                    // The companion helper builds the error event for the setGuardianAlarm call,
                    // and the event is then pushed to network event subscribers.
                    NetworkConnectionErrorEvent event = PelteVoService.Companion.createNetworkErrorEvent("setGuardianAlarm()", throwable);
                    service.networkEventPublisher.events.onNext(event);
                    return;
                }
            case 7:
                {
                    VehiclePositionRepository repository = (VehiclePositionRepository) this.target;
                    VehiclePosition position = (VehiclePosition) obj;
                    // A transient position is only pushed to live subscribers and is never cached.
                    // Any other position is saved under a fixed key and is not emitted from here.
                    if (position instanceof TransientVehiclePosition) {
                        repository.positionSubject.onNext(position);
                    } else {
                        repository.cache.save(position, ".vehicle_position");
                    }
                    return;
                }
            // Stores the emitted temperature on the target store under a fixed key.
            case 8:
                ((TargetTemperatureStore) this.target).save((Temperature) obj, ".target_temperature");
                return;
            case 9:
                {
                    ClimateSettingsRepository service = (ClimateSettingsRepository) this.target;
                    Throwable throwable = (Throwable) obj;
                    // Reports a target temperature failure as a network error event naming the
                    // service and method, in the same way as the other error branches.
                    NetworkConnectionErrorEvent event = NetworkConnectionErrorEvent.create("ClimateTargetTemperatureService",
                            "setVehicleTargetTemperature()", throwable);
                    service.networkEventPublisher.events.onNext(event);
                    return;
                }
            // Forwards the emitted remote function into the target subject.
            case 10:
                ((io.reactivex.subjects.b_2) this.target).onNext((RemoteFunction) obj);
                return;
            case 11:
                {
                    SelectedClimateManager manager = (SelectedClimateManager) this.target;
                    String vehicleId = (String) obj;
                    // The emitted value is a vehicle id, and the saved climate is read from a
                    // per-vehicle key, then applied with false as the second argument. For
                    // example, id ABC reads selected_climate_for_ABC.
                    manager.setSelectedClimate((ClimateType) manager.secureStorage.load(ClimateType.class, "selected_climate_for_" + vehicleId), false);
                    return;
                }
            case 12:
                {
                    UserInfoRepository repository = (UserInfoRepository) this.target;
                    RawChargeRateUnit unit = (RawChargeRateUnit) repository.store.load(RawChargeRateUnit.class,
                            ".user_info.charge_rate");
                    // A missing stored unit falls back to distance per hour, so the cache always
                    // receives a non-null unit.
                    repository.chargeRateCache.setValue(unit == null ? RawChargeRateUnit.DISTANCE_PER_HOUR : unit);
                    return;
                }
            case 13:
                {
                    VehicleService service = (VehicleService) this.target;
                    VehicleStatusResponse response = (VehicleStatusResponse) obj;
                    // Records that this status came from a direct request before the response is
                    // logged as a REST event.
                    service.recordVehicleStatusOrigin(OriginType.VHS_REQUEST.getValue());
                    service.logger.logEvent(new VehicleStatusRestEvent(response));
                    return;
                }
            case 14:
                ((PersonalisationPresenter.PersonalisationView) this.target).closeScreen();
                return;
            case 15:
                ((ChangePasswordPresenter.ChangePasswordView) this.target).showSuccessView();
                return;
            case 16:
                {
                    DebugMenuPresenter presenter = (DebugMenuPresenter) this.target;
                    Environment environment = (Environment) obj;
                    if (environment instanceof CustomMockEnvironment) {
                        CustomMockEnvironment mockEnvironment = (CustomMockEnvironment) environment;
                        // Only a custom mock environment has a URL, which is saved under its own
                        // key before the environment is selected. Any other environment is
                        // selected without touching that key.
                        presenter.settings.preferences.save(mockEnvironment.mockUrl, ".custom_mock_key");
                    }
                    presenter.settings.selectEnvironment(environment);
                    return;
                }
            case 17:
                // A settled state makes the switch clickable again (ActionConsumer 6 made it not).
                ((SyteNoPresenter.SyteNoView) this.target).setSwitchLocked(false);
                return;
            case 18:
                ((PelteVoPresenter.PelteVoView) this.target).showDisableError();
                return;
            case 19:
                {
                    PelteVoPresenter presenter = (PelteVoPresenter) this.target;
                    boolean enabled = (Boolean) obj;
                    // Stores the emitted flag on the presenter. Nothing is redrawn here, so the
                    // value only matters where the field is read later.
                    presenter.use24HourClock = enabled;
                    return;
                }
            case 21:
                ((MainPresenter) this.target).vehicleRepository.secureStorage.save(Boolean.FALSE, "TRANSPORT");
                return;
            case 22:
                {
                    JourneysExportPresenter.JourneysExportView view = (JourneysExportPresenter.JourneysExportView) this.target;
                    // True enables export and false disables it. The value is unboxed, so the
                    // stream must not emit null.
                    if ((Boolean) obj) {
                        view.enableExport();
                    } else {
                        view.disableExport();
                    }
                    return;
                }
            case 23:
                ((HomePresenter.HomeView) this.target).showVehicleLimitBanner();
                return;
            case 24:
                ((MorePresenter.MoreView2) this.target).openUrl((String) obj);
                return;
            case 25:
                {
                    // The target is cast to the parked location view but is used only through
                    // RemoteControlView methods.
                    RemoteControlView view = (ParkedLocationPresenter.ParkedLocationView) this.target;
                    BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) obj;
                    // Off is idle, the three in-flight states share the progress display.
                    switch (state) {
                        case OFF:
                            view.showIdle();
                            return;
                        case REQUESTING:
                        case ACCEPTED:
                        case DELIVERED:
                            view.showProgress();
                            return;
                        case SUCCESS:
                            view.showSucceeded();
                            return;
                        case FAIL:
                            // On failure, the state's failure supplies the string resource shown
                            // as the message.
                            view.showMessage(state.getFailure().displayStringRes);
                            return;
                        // Any other state leaves the view unchanged.
                        default:
                            return;
                    }
                }
            case 26:
                {
                    MapPresenter.MapView2 view = (MapPresenter.MapView2) this.target;
                    Throwable throwable = (Throwable) obj;
                    // Loading is hidden before the error view is shown, and the throwable is
                    // logged after both view calls.
                    view.hideLoading();
                    view.showLoadError();
                    AppLogger.tree.error(throwable);
                    return;
                }
            case 27:
                {
                    RemotePresenter.RemoteView2 view = (RemotePresenter.RemoteView2) this.target;
                    RemotePresenter.VehicleState2 vehicleState = (RemotePresenter.VehicleState2) obj;
                    List<RemoteFunctionViewType> list = new ArrayList<>();
                    // When the state is not enabled, climate is listed only if the services and
                    // vehicle type offer engine or electric climate, REON or park heating. When
                    // enabled, climate is always listed.
                    if (!vehicleState.enabled) {
                        Set<ServiceName> services = vehicleState.services;
                        VehicleType vehicleType = vehicleState.vehicleType;
                        if (ServiceNameChecks.hasEngineClimate(services, vehicleType)
                                || ServiceNameChecks.hasElectricClimate(services, vehicleType)
                                || services.contains(ServiceName.REON)
                                || ServiceNameChecks.hasParkHeating(services)) {
                            list.add(RemoteFunctionViewType.CLIMATE);
                        }
                    } else {
                        list.add(RemoteFunctionViewType.CLIMATE);
                    }
                    // The remaining entries depend only on the service set and are appended in a
                    // fixed order after climate: lock, beep and flash, EV charge, CAC. Example: a
                    // disabled state with services RDU and CP and no climate service yields LOCK
                    // then EV_CHARGE.
                    Set<ServiceName> services = vehicleState.services;
                    if (services.contains(ServiceName.RDL) || services.contains(ServiceName.RDU)) {
                        list.add(RemoteFunctionViewType.LOCK);
                    }
                    if (services.contains(ServiceName.HBLF)) {
                        list.add(RemoteFunctionViewType.BEEP_FLASH);
                    }
                    if (services.contains(ServiceName.CP)) {
                        list.add(RemoteFunctionViewType.EV_CHARGE);
                    }
                    if (services.contains(ServiceName.CAC)) {
                        list.add(RemoteFunctionViewType.CAC);
                    }
                    // An empty list leaves the view as it was; showServices is called only when at
                    // least one entry qualifies.
                    if (!list.isEmpty()) {
                        view.showServices((ArrayList) list);
                    }
                    return;
                }
            case 28:
                {
                    ClimateTabViewPresenter presenter = (ClimateTabViewPresenter) this.target;
                    Boolean running = (Boolean) obj;
                    // Passes the emitted running flag straight on to the selected climate
                    // repository.
                    presenter.selectClimateRepository.setRunningClimate(running);
                    return;
                }
            // Closes the change password view, whatever value was emitted.
            case 30:
                ((ChangePasswordPresenter.ChangePasswordView) this.target).close();
                return;
            default:
                {
                    // Merges the currently active warnings into the stored warnings for the active
                    // VIN and saves them. The emitted Boolean says whether the warnings are being
                    // accepted.
                    RenvaVexRepository repository = (RenvaVexRepository) this.target;
                    boolean accepted = (Boolean) obj;
                    // Visibility is set to true before the merge, whatever the accepted flag is.
                    repository.visibilitySubject.onNext(Boolean.TRUE);
                    List<RemoteWarning> activeWarnings = repository.warningsSubject.getValue();
                    // This is the stored list for the active VIN. The loop appends to it, so it
                    // must be a mutable list.
                    List<RemoteWarning> storedWarnings = repository.loadWarnings().get(repository.vehicleRepository.getActiveVin());
                    for (RemoteWarning warning : activeWarnings) {
                        // indexOf matches an active warning to its stored copy by equals.
                        int indexOf = storedWarnings.indexOf(warning);
                        if (indexOf != -1) {
                            RemoteWarning storedWarning = storedWarnings.get(indexOf);
                            storedWarning.setSeen(true);
                            // A stored match is marked seen and stays accepted once accepted: an
                            // emitted false never clears an earlier acceptance.
                            storedWarning.setAccepted(accepted || storedWarning.isAccepted());
                            continue;
                        }
                        // A warning not yet stored is marked seen, takes the accepted flag as
                        // emitted, and is appended to the stored list.
                        warning.setSeen(true);
                        warning.setAccepted(accepted);
                        storedWarnings.add(warning);
                    }
                    // The map is loaded again and the merged list is put back under the active
                    // VIN, so lists for other VINs are kept when the whole map is saved.
                    RenvaVex warnings = repository.loadWarnings();
                    warnings.put(repository.vehicleRepository.getActiveVin(), storedWarnings);
                    repository.storage.save(warnings, "remote-warnings");
                    return;
                }
        }
    }
}
