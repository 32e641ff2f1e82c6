/*
 * Adapts one captured object to RxJava's Consumer and BiFunction interfaces, so one class can
 * stand in for many small callbacks. The int selector fixed at construction picks a branch in
 * accept or apply. Each branch casts the captured object, and the incoming value or values, to the
 * types it expects, and a mismatch fails with ClassCastException at the cast. Consumer branches
 * forward errors to reporters or event publishers, push values into views, repositories and
 * presenters, or track analytics events, while the BiFunction branches combine two emitted values
 * into one result. Only the two final fields are held, so an instance can be reused across
 * emissions.
 */
package app.mapping;

import android.graphics.Point;

import app.climate2.ClimatePresenter;
import app.connectionstate.ConnectionState;
import app.ui.ResultWrapper;
import app.climate3.EccClimatePresenter;
import app.error.ErrorReporter;
import z8.SyteNoPresenter;
import z8.NotificationSettingsPresenter;
import app.syteno.DefaultServiceSubscription;
import app.syteno.EmptyServiceAction;
import app.syteno.EmptyServiceSubscription;
import app.syteno.ServiceSubscriptionBase;
import jalvano.PelteVoService;
import peltevo.PelteVoPresenter;
import telberio.TelbeRioPresenter;
import log.AppLogger;
import app.more.menu.MorePresenter;
import app.logging.NetworkEventPublisher;
import app.vehicle.personalisation.PersonalisationPresenter;
import app.recommendation.RecommendationsPresenter;
import app.remote2.LocalNotificationService;
import app.remote2.RemoteServiceController;
import app.remote2.SelectedClimateManager;
import app.remote.resources.RemoteControlView;
import app.renvavex.RenvaVexRepository;
import app.adts.RemoveVehiclePresenter;
import app.shake.ShakePresenter;
import app.remote.vehicle.RemoteViewModel;
import app.toggle.ToggleView;
import app.user.UserInfoRepository;
import app.solvonix.WauaRepository;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.cvp.CvpAuthService;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.ev.notification.presentation.SyteNoUiState;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeoutException;

/**
 * Rx consumers and bi-functions bound to a captured object; the behaviour is chosen by {@code selector}.
 */
public final class SwitchedConsumer implements Consumer, BiFunction {

    /**
     * Chooses the branch in both accept and apply, and the same number means different things in
     * the two methods: selector 0 compares notification setting states in apply but reports a
     * refresh error in accept.
     */
    public final int selector;
    /**
     * The captured target of every branch: a presenter, view, service, repository or controller,
     * or in apply's default branch the message string. Its runtime type must match what the
     * selected branch casts it to.
     */
    public final Object whetherboolean;

    /**
     * The selector comes first and the captured object second. Nothing is checked here, so a wrong
     * pairing only shows up when the first value arrives.
     */
    public SwitchedConsumer(int selector, Object obj) {
        this.selector = selector;
        this.whetherboolean = obj;
    }


    /**
     * Each branch reads t and u in a fixed order, so the combined sources must be supplied in that
     * order: for selector 0 the checked flag then the UI state, for selector 1 the loading flag
     * then the security status, and otherwise the connection flag then the in-transit flag.
     */
    @Override public Object apply(Object t, Object u) {

        switch (selector) {
            case 0: {
                SyteNoPresenter presenter = (SyteNoPresenter) whetherboolean;
                boolean isChecked = (Boolean) t;
                SyteNoUiState state = (SyteNoUiState) u;
                rg.i.e(presenter, "this$0");
                rg.i.e(state, "currentUIState");
                // A change is only possible from one of the two settled states, and any other
                // state fails straight away.
                boolean shouldChange = (state == SyteNoUiState.SETTING_ON || state == SyteNoUiState.SETTING_OFF);
                // Asking for the state already in place is not a change. With isChecked true and
                // state SETTING_OFF the result is Success(true). With isChecked true and
                // SETTING_ON, or with any state other than the two settings, it is a Failure
                // carrying an IllegalStateException.
                if (shouldChange && ((isChecked && state == SyteNoUiState.SETTING_ON) || (!isChecked && state == SyteNoUiState.SETTING_OFF))) {
                    shouldChange = false;
                }
                return shouldChange ? new ResultWrapper.Success<>(isChecked) : new ResultWrapper.Failure<>(new IllegalStateException());
            }
            case 1: {
                StatusBarDetailsPresenter presenter = (StatusBarDetailsPresenter) whetherboolean;
                boolean isLoading = (Boolean) t;
                SecurityStatus status = (SecurityStatus) u;
                // SecurityInfo is an inner class, so it is created through the presenter instance
                // and bound to it, and a new object is built for every pair of values.
                return presenter.new SecurityInfo(isLoading, status);
            }
            // Every selector other than 0 and 1 lands here and treats the captured object as the
            // message to show.
            default: {
                String deviceInTransitMessage = (String) whetherboolean;
                Boolean isConnected = (Boolean) t;
                Boolean isDeviceInTransit = (Boolean) u;
                // The message is returned only when connected and in transit both hold. True with
                // false, false with true, and false with false all give the empty string.
                return (isConnected && isDeviceInTransit) ? deviceInTransitMessage : "";
            }
        }
    }


    /**
     * Handles one emitted value. Selectors without their own case here, such as 2 and 6, reach the
     * default branch, which expects a RenvaVexRepository.
     */
    @Override public void accept(Object value) {

        switch (selector) {
            case 0: {
                // The reporter receives the throwable together with a fixed message about the
                // failed refresh.
                Throwable throwable = (Throwable) value;
                ((ErrorReporter) whetherboolean).reportError("OnRefresh after background is failed ", throwable);
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) value;
                CvpAuthService service = (CvpAuthService) whetherboolean;
                rg.i.e(service, "this$0");
                // The error event names the service and the call that failed, here CvpAuthService
                // and getAccessToken(), so published errors from different sources can be told
                // apart.
                service.getNetworkEventPublisher().publishConnectionError(NetworkConnectionErrorEvent.create("CvpAuthService", "getAccessToken()", throwable));
                break;
            }
            case 3: {
                Throwable t = (Throwable) value;
                JourneyService service = (JourneyService) whetherboolean;
                NetworkConnectionErrorEvent event = NetworkConnectionErrorEvent.create("JourneyService", "getJourneys()", t);
                // This follows the same pattern as selector 1, but the event is published through
                // the service's authStore rather than a network event publisher.
                service.authStore.publishConnectionError(event);
                break;
            }
            case 4: {
                RemoteFunction function = (RemoteFunction) value;
                RemoteServiceController controller = (RemoteServiceController) whetherboolean;

                // There are three outcomes. A timeout error builds a local notification here, any
                // other error goes to notifyFailure, and every non-error function goes to
                // notifySuccess, whatever its state.
                if (function.isError()) {
                    Throwable throwable = function.throwable;
                    // Only timeouts get a notification assembled in this method, and instanceof
                    // also matches subclasses of TimeoutException.
                    if (throwable instanceof TimeoutException) {
                        String title;
                        String message;
                        LocalNotificationService notif = controller.store;
                        // The alarm-off service has its own failure title and text. Every other
                        // service gets the generic title and a status-unknown message formatted
                        // with the text from buildStatusText.
                        if (function.serviceName == ServiceName.ALOFF) {
                            title = notif.context.getString(R.string.alarm_request_notification_failure_title);
                            message = notif.context.getString(R.string.alarm_request_notification_failure_text);
                        } else {
                            title = notif.context.getString(R.string.notification_title);
                            message = notif.context.getString(R.string.notification_request_status_unknown, notif.buildStatusText(function));
                        }
                        notif.showNotification(title, message, LocalNotificationService.createPendingIntent(function));
                    } else {
                        controller.store.notifyFailure(function);
                    }
                } else {
                    controller.store.notifySuccess(function);
                }
                break;
            }
            case 5: {
                RemoteFunction function = (RemoteFunction) value;
                RemoteCommandCoordinator coordinator = (RemoteCommandCoordinator) whetherboolean;
                // Collection.remove drops at most one matching entry and reports whether one was
                // there.
                boolean removed = coordinator.serviceTypes.remove(function.serviceType);
                // Emptiness is checked even when nothing was removed, so a value that arrives
                // while the collection is already empty emits TRUE again.
                if (coordinator.serviceTypes.isEmpty()) {
                    coordinator.connectionStateSubject.onNext(Boolean.TRUE);
                }
                // Only functions whose service type was still tracked are forwarded. Once that
                // type is gone from the collection, later results for it are not forwarded, and
                // the connection state is always emitted before the function.
                if (removed) {
                    coordinator.functionSubject.onNext(function);
                }
                break;
            }
            case 7: {
                SocketConnectivitySettings connectivityToggleValues = (SocketConnectivitySettings) value;
                ToggleView view = (ToggleView) whetherboolean;
                // The emitted toggle values are handed to the view unchanged.
                view.updateSocketConnectivity(connectivityToggleValues);
                break;
            }
            case 8: {
                UserInfo userInfo = (UserInfo) value;
                UserInfoRepository repo = (UserInfoRepository) whetherboolean;
                // Each emitted user info is saved as it arrives.
                repo.saveUserInfo(userInfo);
                break;
            }
            case 9: {
                Throwable t = (Throwable) value;
                VehicleService service = (VehicleService) whetherboolean;
                // Here the error event is built by VehicleService.createConnectionError with the
                // call name getVehicleStatus(), and it is published through the service's
                // analytics field.
                service.analytics.publishConnectionError(VehicleService.createConnectionError("getVehicleStatus()", t));
                break;
            }
            case 10: {
                WauaRepository wauaRepository = (WauaRepository) whetherboolean;
                // Each emitted status is saved, and the cast requires the value to be a
                // WauaStatus.
                wauaRepository.saveStatus((WauaStatus) value);
                break;
            }
            case 11: {
                RemoveVehiclePresenter.RemoveVehicleView view = (RemoveVehiclePresenter.RemoveVehicleView) whetherboolean;
                kotlin.Unit unit = (kotlin.Unit) value;
                rg.i.e(view, "$view");
                // The Unit value carries nothing, so each emission just shows the remove error.
                view.showRemoveError();
                break;
            }
            case 12: {
                PersonalisationPresenter.PersonalisationView view = (PersonalisationPresenter.PersonalisationView) whetherboolean;
                kotlin.Unit it = (kotlin.Unit) value;
                rg.i.e(view, "$view");
                // A nickname row click opens the nickname editor.
                view.openEditNickname();
                break;
            }
            case 13: {
                NotificationSettingsPresenter.NotificationSettingsView view = (NotificationSettingsPresenter.NotificationSettingsView) whetherboolean;
                ConnectionState connectionState = (ConnectionState) value;
                rg.i.e(view, "$view");
                ServiceSubscriptionBase dataLoaded = connectionState.dataLoaded;
                // Still loading (EmptyServiceSubscription) shows the loader when connected and the
                // network error otherwise. Loaded (EmptyServiceAction) shows the content, failed
                // (DefaultServiceSubscription) hides it, and any other subtype changes nothing.
                if (dataLoaded instanceof EmptyServiceSubscription) {
                    if (connectionState.hasConnection) {
                        // With no data yet, the connection flag alone decides between the loader
                        // and the network error.
                        view.showSettingsLoader();
                    } else {
                        view.showNetworkError();
                    }
                } else if (dataLoaded instanceof EmptyServiceAction) {
                    view.showContent();
                } else if (dataLoaded instanceof DefaultServiceSubscription) {
                    view.hideContent();
                }
                break;
            }
            case 14: {
                ShakePresenter.ShakeView view = (ShakePresenter.ShakeView) whetherboolean;
                rg.i.e(view, "$view");
                // The emitted value is not read, and each emission is treated as one detected
                // shake.
                view.onShakeDetected();
                break;
            }
            case 15: {
                PelteVoPresenter presenter = (PelteVoPresenter) whetherboolean;
                PelteVoPresenter.DateAndStatus dateCurrentAndStatus = (PelteVoPresenter.DateAndStatus) value;
                rg.i.e(presenter, "this$0");
                // The date and status value is not read, and every emission records one GM_UPDATE
                // event.
                presenter.analytics.track(Event.GM_UPDATE);
                break;
            }
            case 16: {
                MainPresenter presenter = (MainPresenter) whetherboolean;
                kotlin.Unit it = (kotlin.Unit) value;
                // The manual refresh is recorded before subscribeToState is called with true.
                presenter.featureFlags.track(Event.MANUAL_REFRESH);
                presenter.appUpdateUseCase.subscribeToState(true);
                break;
            }
            case 17: {
                Boolean whether = (Boolean) value;
                JourneysPresenter.JourneysView2 view = (JourneysPresenter.JourneysView2) whetherboolean;
                // The emitted flag is passed straight to setProgressVisible.
                view.setProgressVisible(whether);
                break;
            }
            case 18: {
                MorePresenter.View2 view = (MorePresenter.View2) whetherboolean;
                boolean whether = (Boolean) value;
                rg.i.e(view, "$view");
                // Service or transport mode on marks the vehicle settings icon with a notification.
                if (whether) {
                    view.showSettingsNotificationIcon();
                } else {
                    view.showSolleTorIcon();
                }
                break;
            }
            case 19: {
                SolleTorPresenter.SolleTorView view = (SolleTorPresenter.SolleTorView) whetherboolean;
                SolleTorPresenter.SolleTorFlags data = (SolleTorPresenter.SolleTorFlags) value;
                // Primary is on when either route holds: the shared flag, or the second and third
                // flags together. With shared false, second true and third true, primary and
                // tertiary are enabled and secondary is not. With shared true and third false,
                // primary and secondary are enabled and tertiary is not.
                view.setPrimaryEnabled(data.sharedFlag || (data.thirdFlag && data.secondFlag));
                view.setSecondaryEnabled(data.sharedFlag);
                view.setTertiaryEnabled(data.thirdFlag && data.secondFlag);
                break;
            }
            case 20: {
                Boolean telbeRio = (Boolean) value;
                TelbeRioPresenter presenter = (TelbeRioPresenter) whetherboolean;
                rg.i.e(presenter, "this$0");
                rg.i.d(telbeRio, "telbeRio");
                // True tracks ENABLE_JOURNEY_TRACKING and false tracks DISABLE_JOURNEY_TRACKING,
                // and the event goes through the presenter's journeyCache field.
                presenter.journeyCache.track(telbeRio ? Event.ENABLE_JOURNEY_TRACKING : Event.DISABLE_JOURNEY_TRACKING);
                break;
            }
            case 21: {
                RemoteControlView view = (ParkedLocationPresenter.ParkedLocationView) whetherboolean;
                Boolean feedbackDismissed = (Boolean) value;
                // The emitted flag is not read, and every emission shows progress.
                view.showProgress();
                break;
            }
            case 22: {
                RecommendationsPresenter.RecommendationsView view = (RecommendationsPresenter.RecommendationsView) whetherboolean;
                kotlin.Unit it = (kotlin.Unit) value;
                rg.i.e(view, "$view");
                // Each Unit emission moves the view on by one page.
                view.goToNextPage();
                break;
            }
            case 23: {
                Boolean isMarketSupported = (Boolean) value;
                NortaTiaPresenter.NortaTiaView view = (NortaTiaPresenter.NortaTiaView) whetherboolean;
                // The market support flag enables or disables the view directly.
                view.setEnabled(isMarketSupported);
                break;
            }
            case 24: {
                BaseRemotePresenter presenter = (ChargePresenter) whetherboolean;
                kotlin.Unit it = (kotlin.Unit) value;
                // Completion of the charge animation is handed back as a CP belrevan
                // interaction.
                presenter.handleInteraction(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE, ServiceName.CP, new ServiceAction.ServiceActionBelrevan());
                break;
            }
            case 25: {
                ClimateTabViewPresenter presenter = (ClimateTabViewPresenter) whetherboolean;
                Boolean isRunning = (Boolean) value;
                rg.i.e(presenter, "this$0");
                SelectedClimateManager selectedClimate = presenter.selectClimateRepository;
                rg.i.d(isRunning, "it");
                // The running flag is stored on the presenter's SelectedClimateManager, so the
                // stored selection follows each emission.
                selectedClimate.setRunningClimate(isRunning);
                break;
            }
            case 26: {
                // The climate button plays the animation of each view state, IDLE as its still
                // first frame.
                com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.ClimateButtonView view =
                        (com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.ClimateButtonView) whetherboolean;
                switch ((com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.ViewState) value) {
                    case IDLE:
                        view.playAnimation(com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.Animations.IDLE, io.reactivex.Observable.just(0.0f));
                        break;
                    case PREPARING:
                        view.runAnimation(com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.Animations.START_PREPARING);
                        break;
                    case PROGRESS:
                        view.runAnimation(com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.Animations.REQUESTING);
                        break;
                    default:
                        // Any other ViewState is matched to an Animations constant by its name. If
                        // no constant has that name, valueOf throws IllegalArgumentException.
                        view.runAnimation(com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter.Animations.valueOf(
                                ((Enum<?>) value).name()));
                }
                break;
            }
            case 27: {
                BaseRemotePresenter presenter = (EccClimatePresenter) whetherboolean;
                Boolean isBlocked = (Boolean) value;
                rg.i.e(presenter, "this$0");
                rg.i.d(isBlocked, "isBlocked");
                boolean blocked = isBlocked;
                // The blocked flag is passed unchanged into the SetPelteVo action for ECC.
                presenter.handleInteraction(BaseRemotePresenter.UserInteraction.OUTSIDE_START_ACTION, ServiceName.ECC, new ServiceAction.SetPelteVo(blocked));
                break;
            }
            case 28: {
                ClimatePresenter.ClimateView view = (ClimatePresenter.ClimateView) whetherboolean;
                Integer remainingMinutes = (Integer) value;
                rg.i.e(view, "$view");
                rg.i.d(remainingMinutes, "remainingMinutes");
                // The remaining minutes are passed straight through as the step value, without any
                // scaling.
                view.setStepValue(remainingMinutes);
                break;
            }
            // This is the default branch of accept, also reached by selectors 2 and 6. The flag is
            // not read, and each emission calls observe on the repository.
            default: {
                RenvaVexRepository warningsRepository = (RenvaVexRepository) whetherboolean;
                Boolean canConnect = (Boolean) value;
                warningsRepository.observe();
            }
        }
    }

}
