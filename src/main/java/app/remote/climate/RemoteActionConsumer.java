/*
 * Performs a single reaction, selected by caseId, for values emitted by streams across the app's
 * screens and repositories: climate service stops, status bar progress, account, PIN, schedule and
 * sign-in updates, socket message logging, privacy policy and CAC flags, in-app update banners and
 * vehicle readiness pairs. The constructor only stores a caseId, a target and an optional
 * argument. accept casts the target and the emitted value to the types its case expects and calls
 * into them. The instance's own fields are final, so one consumer can handle any number of
 * emissions.
 */
package app.remote.climate;

import app.account.ui.AccountPresenter;
import app.auth.AuthSession;
import app.biometrics3.BiometricsPresenter;
import app.cac.CacRepositories;
import app.dranovo.EcoDranoVoPresenter;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.expiry.ExpiringPackage;
import app.expiry.SubscriptionNotificationPresenter;
import app.logging.LogContext;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.utils.MiscUtils;
import app.utils.StompMessage;
import app.vehicle.status.VehicleReadinessUseCase;
import app.vehicle2.VehicleStatusAndAttributes;
import app.solvonix.WauaRepository;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.remote.RemoteServiceProgressState;
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.SocketMessageReceivedEvent;

import kotlin.Pair;
import kotlin.Unit;

import feature.update.ForcedUpdateRouterPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import departure.IxdaTorAction;

import rg.Intrinsics;

/**
 * Shared consumer whose caseId picks one of many unrelated actions. The target's type must match
 * the caseId. A mismatch shows up only as a ClassCastException at accept time, not at
 * construction. Any caseId outside 0 to 21 and 23, negatives included, runs the default case.
 */
public class RemoteActionConsumer implements Consumer {
    /**
     * Chooses the switch case in accept; fixed at construction.
     */
    public final int caseId;
    /**
     * The object a case acts on, cast in accept to that case's type; case 23 does not read it.
     */
    public final Object target;
    /**
     * Read only by case 23, which casts it to MainView; it is null when the two-argument
     * constructor is used, so case 23 needs the three-argument form.
     */
    public final Object argument;

    public RemoteActionConsumer(int caseId, Object target) {
        this(caseId, target, null);
    }

    /**
     * Stores the three values without checking any of them, null included.
     */
    public RemoteActionConsumer(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                // The target is cast to RemoteClimatePresenter but held as BaseRemotePresenter,
                // the type through which handleInteraction and UserInteraction are reached.
                BaseRemotePresenter remoteClimatePresenter = (RemoteClimatePresenter) this.target;
                Pair statusPair = (Pair) obj;
                Intrinsics.e(remoteClimatePresenter, "this$0");
                io.reactivex.subjects.a_2 subject = (io.reactivex.subjects.a_2) statusPair.getFirst();
                VehicleClimateState vehicleClimateState = ((VehicleStatusAndAttributes) statusPair.getSecond()).vehicleStatus.getVehicleClimateState();
                Intrinsics.d(vehicleClimateState, "statusAndAttributes.vehi\u2026tatus.vehicleClimateState");
                Pair serviceToStop;
                // ENGINE_HEATING, ENGINE_HEATING_RPC and HEATING stop with RHOFF and a Bcall
                // action, ENGINE_HEATING_RES stops with REOFF and a Ups action, and any other
                // state falls back to the RHOFF pair as well; for example, a status in
                // ENGINE_HEATING_RES leads to handleInteraction with REOFF.
                switch (vehicleClimateState) {
                    case ENGINE_HEATING:
                    case ENGINE_HEATING_RPC:
                    case HEATING:
                        serviceToStop = new Pair<>(ServiceName.RHOFF, new ServiceAction.ServiceActionBcall());
                        break;
                    case ENGINE_HEATING_RES:
                        serviceToStop = new Pair<>(ServiceName.REOFF, new ServiceAction.ServiceActionUps());
                        break;
                    default:
                        serviceToStop = new Pair<>(ServiceName.RHOFF, new ServiceAction.ServiceActionBcall());
                        break;
                }
                ServiceName serviceName = (ServiceName) serviceToStop.getFirst();
                ServiceAction serviceAction = (ServiceAction) serviceToStop.getSecond();
                jl.a_2.a.a("Service Stopped: %s", serviceName.name());
                remoteClimatePresenter.handleInteraction(BaseRemotePresenter.UserInteraction.OUTSIDE_START_ACTION, serviceName, serviceAction);
                return;
            }
            case 1: {
                NormalStatusBarPresenter.NormalStatusBarView normalStatusBarView2 = (NormalStatusBarPresenter.NormalStatusBarView) this.target;
                RemoteServiceProgressState state = (RemoteServiceProgressState) obj;
                ProgressBarAnimation progressBarAnimation;
                // Each of the four states maps to the ProgressBarAnimation of the same name; any
                // other state returns early, so setRemoteProgressState is not called.
                switch (state) {
                    case IDLE:
                        progressBarAnimation = ProgressBarAnimation.IDLE;
                        break;
                    case IN_PROGRESS:
                        progressBarAnimation = ProgressBarAnimation.IN_PROGRESS;
                        break;
                    case SUCCESS:
                        progressBarAnimation = ProgressBarAnimation.SUCCESS;
                        break;
                    case ERROR:
                        progressBarAnimation = ProgressBarAnimation.ERROR;
                        break;
                    default:
                        return;
                }
                normalStatusBarView2.setRemoteProgressState(progressBarAnimation);
                return;
            }
            case 2:
                ((StatusBarDetailsPresenter.DetailsView) this.target).setVehicleLastContactedTime((String) obj);
                return;
            case 3: {
                // The pair's first value is the detail text and its second the VIN, and the detail
                // is shown before the VIN.
                StolenAlertPresenter.View2 view2 = (StolenAlertPresenter.View2) this.target;
                Pair detailPair = (Pair) obj;
                Intrinsics.e(view2, "$view");
                String detail = (String) detailPair.getFirst();
                String vin = (String) detailPair.getSecond();
                view2.showDetail(detail);
                view2.showVin(vin);
                return;
            }
            case 4: {
                AccountPresenter.AccountView accountView = (AccountPresenter.AccountView) this.target;
                // Unboxing the Boolean means a null emission throws a NullPointerException before
                // the view is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.e(accountView, "$view");
                accountView.setConnectAccountsVisible(booleanValue);
                return;
            }
            case 5: {
                ConnectAccountsPresenter.ConnectAccountsView connectAccountsView = (ConnectAccountsPresenter.ConnectAccountsView) this.target;
                Unit unit = (Unit) obj;
                // The Unit value is not read: every emission shows the loading state.
                connectAccountsView.showLoading();
                return;
            }
            case 6: {
                DeleteAccountView deleteAccountView = (DeleteAccountView) this.target;
                String message = (String) obj;
                io.reactivex.subjects.b_2<Object> signalSubject = DeleteAccountView.signalSubject;
                Intrinsics.e(deleteAccountView, "this$0");
                // The message string is not read; each emission sets passwordNoMatchError's
                // visibility to 4 whatever the text.
                deleteAccountView.getBinding().passwordNoMatchError.setVisibility(4);
                return;
            }
            case 7: {
                AppSettingPresenter.AppSettingView appSettingView = (AppSettingPresenter.AppSettingView) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.e(appSettingView, "$view");
                // The boxed Boolean is passed on as is after Intrinsics.d, so showBatteryStatus
                // receives the object rather than an unboxed primitive.
                Intrinsics.d(bool, "status");
                appSettingView.showBatteryStatus(bool);
                return;
            }
            case 8:
                ((FeedbackPresenter.FeedbackView) this.target).openPolicy((String) obj);
                return;
            case 9: {
                SubscriptionNotificationPresenter.View2 view22 = (SubscriptionNotificationPresenter.View2) this.target;
                ExpiringPackage expiringPackage = (ExpiringPackage) obj;
                Intrinsics.e(view22, "$view");
                Intrinsics.d(expiringPackage, "it");
                view22.showNotification(expiringPackage);
                return;
            }
            case 10: {
                BiometricsPresenter.BiometricsView biometricsView = (BiometricsPresenter.BiometricsView) this.target;
                Throwable error = (Throwable) obj;
                // The error is passed to jl.a_2.a before dismissDialog, and the dialog is
                // dismissed whatever the error type.
                jl.a_2.a.f(error, "Error during biometric auth", new Object[0]);
                biometricsView.dismissDialog();
                return;
            }
            case 11: {
                ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) this.target;
                // Only a false result shows the change error; true returns without touching the
                // screen, and a null value fails when unboxed.
                if (!((Boolean) obj).booleanValue()) {
                    changePinScreen.showChangeError();
                    return;
                }
                return;
            }
            case 12: {
                // Unlike case 11, which targets the ChangePinScreen, this case acts on the
                // presenter itself, because both subjects belong to it.
                ChangePinPresenter changePinPresenter = (ChangePinPresenter) this.target;
                // The confirmed new PIN is stored first, then retrySubject receives TRUE.
                changePinPresenter.confirmPasswordSubject.onNext((String) obj);
                changePinPresenter.retrySubject.onNext(Boolean.TRUE);
                return;
            }
            case 13: {
                IxdaTorViewModel ixdaTorViewModel = (IxdaTorViewModel) this.target;
                List list = (List) obj;
                // The success event is logged before the list is pushed into departureTimers, so
                // subscribers to departureTimers see the list after the analytics call.
                ixdaTorViewModel.analytics.logEvent(Event.SCHEDULES_GET_DEPARTURE_TIMER_SUCCESS);
                ixdaTorViewModel.departureTimers.onNext(list);
                return;
            }
            case 14: {
                TariffScheduleViewModel tariffScheduleViewModel = (TariffScheduleViewModel) this.target;
                List ecoChargeTimers = (List) obj;
                // Each emission logs SCHEDULES_GET_ECO_CHARGE_SUCCESS whatever the list contains,
                // an empty list included.
                tariffScheduleViewModel.analytics.logEvent(Event.SCHEDULES_GET_ECO_CHARGE_SUCCESS);
                return;
            }
            case 15: {
                EcoDranoVoPresenter.View2 view23 = (EcoDranoVoPresenter.View2) this.target;
                Throwable th = (Throwable) obj;
                Intrinsics.e(view23, "$view");
                // The Throwable is not inspected, so any error leads to showRequiredError.
                view23.showRequiredError();
                return;
            }
            case 16:
                ((SchedulesPresenter.View2) this.target).updateTimer((IxdaTorAction) obj);
                return;
            case 17: {
                SignInPresenter signInPresenter = (SignInPresenter) this.target;
                Auth auth = (Auth) obj;
                AuthSession authSession = signInPresenter.component;
                // The Auth value is not read; each emission removes the fcm_notification_token
                // entry from the session storage and then clears refreshTrigger.
                authSession.storage.remove("fcm_notification_token");
                authSession.refreshTrigger.clear();
                return;
            }
            case 18: {
                ForcedUpdateRouterPresenter.ForcedUpdateRouterView forcedUpdateRouterView = (ForcedUpdateRouterPresenter.ForcedUpdateRouterView) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.e(forcedUpdateRouterView, "$view");
                forcedUpdateRouterView.dismissForcedUpdate();
                return;
            }
            case 19: {
                LogContext logContext = (LogContext) this.target;
                StompMessage stompMessage = (StompMessage) obj;
                // Only the destination header goes through MiscUtils.redactSensitive, with 1,
                // before the event is built; the timestamp header reaches
                // SocketMessageReceivedEvent unchanged.
                String header = stompMessage.getHeader("destination");
                String header2 = stompMessage.getHeader("timestamp");
                logContext.eventLogger.logEvent(new SocketMessageReceivedEvent(MiscUtils.redactSensitive(1, header), header2));
                return;
            }
            case 20: {
                PrivacyPolicyAcceptUseCase privacyPolicyAcceptUseCase = (PrivacyPolicyAcceptUseCase) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.e(privacyPolicyAcceptUseCase, "this$0");
                PrivacyPolicyRepository privacyPolicyRepository = privacyPolicyAcceptUseCase.privacyPolicyRepository;
                Intrinsics.d(bool2, "hasAlreadyAccepted");
                // The stored flag is the negation of the emitted value: true (already accepted)
                // stores false under .privacy_policy_need_to_update and false stores true.
                // putBoolean takes the value before the key, and a null emission fails when
                // negated.
                privacyPolicyRepository.secureStorage.putBoolean(!bool2.booleanValue(), ".privacy_policy_need_to_update");
                return;
            }
            case 21: {
                CacRepositories cacRepositories = (CacRepositories) this.target;
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                Intrinsics.e(cacRepositories, "this$0");
                // The status content is not read. Every emission logs and then hands Boolean.FALSE
                // to cacRequested.
                jl.a_2.a.a("CAC - Start request received active status");
                cacRepositories.cacRepository.cacRequested.g(Boolean.FALSE);
                return;
            }
            case 23: {
                // A recommended update shows the recommended-update banner (the view's
                // showGuardian); any other status hides it. Forced updates have their own screen.
                com.prireto.jaguar.feature.main.MainPresenter.MainView mainView = (com.prireto.jaguar.feature.main.MainPresenter.MainView) this.argument;
                com.prireto.jaguar.api.inappupdate.InAppUpdateRepository.AvailabilityStatus status = (com.prireto.jaguar.api.inappupdate.InAppUpdateRepository.AvailabilityStatus) obj;
                // A null status matches neither constant and so hides the recommended update.
                if (status == com.prireto.jaguar.api.inappupdate.InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_AVAILABLE
                        || status == com.prireto.jaguar.api.inappupdate.InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_IN_APP_NOT_AVAILABLE) {
                    mainView.showGuardian();
                } else {
                    mainView.hideRecommendedUpdate();
                }
                return;
            }
            default: {
                // The fall-through case: its target must be a VehicleReadinessUseCase and each
                // value a Pair whose two entries are strings.
                VehicleReadinessUseCase vehicleReadinessUseCase = (VehicleReadinessUseCase) this.target;
                Pair vinAndToken = (Pair) obj;
                Intrinsics.e(vehicleReadinessUseCase, "this$0");
                // The pair's a is the VIN and its b is the token. They are repacked in the same
                // order, (vin, token), into a new pair for pairSubject.
                String str = (String) vinAndToken.getFirst();
                String str2 = (String) vinAndToken.getSecond();
                WauaRepository wauaRepository = vehicleReadinessUseCase.wauaRepository;
                Intrinsics.d(str2, "token");
                Intrinsics.e(str, "vin");
                wauaRepository.pairSubject.g(new Pair<>(str, str2));
                return;
            }
        }
    }
}
