/*
 * Adapts many listener and reactive-stream interfaces to actions on one stored target, so a single
 * small object can be handed to a UI widget, an activity-result launcher or an RxJava chain. Each
 * instance pairs an integer kind with a target object. The interface methods that serve more than
 * one screen switch on kind and cast target to the type that branch expects. The others ignore
 * kind and always cast to one fixed type. Nothing is shared between instances: the target is the
 * only state, and the methods read or emit through its own subjects and repositories.
 */
package app.peltevo.demo;

import android.graphics.Point;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ServicePollDelay;

import app.callback.MultiDispatcher;

import app.main2.NotificationRegistrationSource;

import app.auth.AuthSession;

import app.tasks.BackgroundTask;

import app.feedback.FeedbackResultMapper;

import app.biometrics3.PinRepository;

import account.DeleteAccountPresenter;

import app.callbacks.ActiveServicesMonitor;

import animation.AnimationHolder;

import z8.SyteNoPresenter;

import telberio.TelbeRioPresenter;

import app.di5.NotificationsViewModel;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.PushSubscription;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.cac.CacAirQualityWithVin;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.ev.notification.presentation.SyteNoUiState;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.privacypolicy.PrivacyPolicyMessageActivity;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity;
import com.prireto.jaguar.router.Screen;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.util.Arrays;

/**
 * Every method relies on kind and target having been paired correctly at construction, because a
 * mismatched pair shows up only as a ClassCastException on the first cast.
 */
public class CallbackAdapter implements androidx.lifecycle.s_2, Predicate, AbstractRemoteFunctionController.SubscriptionListener, AnimationHolder.CompletionListener, AnimationHolder.ClickListener, Action, androidx.activity.result.a_2, AuthSession.AuthorizedRequest {
    /**
     * Only onCompletion, run and test read this. Every other method behaves the same whatever its
     * value.
     */
    public final int kind;
    /**
     * The runtime type this must have depends on which interface method is called and, where that
     * method switches, on kind.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: the target must always be a ChargeButtonPresenter, and each click pushes
     * PREPARING into its state events.
     */
    @Override
    public final void onClick() {
        ((ChargeButtonPresenter) this.target).stateEvents.onNext(ChargeButtonPresenter.ViewState.PREPARING);
    }

    @Override
    public final void onCompletion() {
        int i = this.kind;
        // Kind 10 means a CAC button. Every other kind falls through to the climate button, so
        // both paths report an early release, each with its own enum type.
        if (i == 10) {
            CacButtonPresenter cacButtonPresenter = (CacButtonPresenter) this.target;
            rg.i.e(cacButtonPresenter, "this$0");
            cacButtonPresenter.interactionSubject.g(RemoteButtonInteraction.RELEASE_EARLY);
            return;
        }
        ClimateButtonPresenter climateButtonPresenter = (ClimateButtonPresenter) this.target;
        Point point = ClimateButtonPresenter.buttonCenter;
        rg.i.e(climateButtonPresenter, "this$0");
        climateButtonPresenter.interactionSubject.g(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
    }

    /**
     * Receives the result of a launched activity. Code -1 (Android's RESULT_OK) emits TRUE on the
     * sign-out events and 0 (RESULT_CANCELED) emits FALSE. Any other code emits nothing, so
     * subscribers see no event for it.
     */
    @Override
    public final void c(Object obj) {
        PrivacyPolicyMessageActivity privacyPolicyMessageActivity = (PrivacyPolicyMessageActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = PrivacyPolicyMessageActivity.INIT_MARKER;
        rg.i.e(privacyPolicyMessageActivity, "this$0");
        if (activityResult.getResultCode() == -1) {
            privacyPolicyMessageActivity.getSignOutEvents().onNext(Boolean.TRUE);
        } else if (activityResult.getResultCode() == 0) {
            privacyPolicyMessageActivity.getSignOutEvents().onNext(Boolean.FALSE);
        }
    }

    /**
     * Builds the registration request for the given auth from the target's push repository. A
     * BackgroundTask of kind 2 on that repository is wrapped first, its result goes through
     * RemoteResultMapper(4), and FeedbackResultMapper then receives the same repository plus this
     * auth.
     */
    @Override
    public final io.reactivex.o execute(Auth auth) {
        NotificationRegistrationSource notificationRegistrationSource = (NotificationRegistrationSource) this.target;
        rg.i.e(notificationRegistrationSource, "this$0");
        BaiduPushRepository baiduPushRepository = notificationRegistrationSource.notificationRegistrationRepository;
        return new io.reactivex.internal.operators.single.j_2<>(new io.reactivex.internal.operators.single.p_2(new io.reactivex.internal.operators.single.l_2(new BackgroundTask(2, baiduPushRepository)), new RemoteResultMapper(4)), new FeedbackResultMapper(1, baiduPushRepository, auth));
    }

    /**
     * Composes the upstream source with two callbacks that share one ServicePollDelay.
     * DispatchingCallback(9, …) wraps the source in the inner operator, and MultiDispatcher(2, …)
     * is attached by the outer one.
     */
    @Override
    public final io.reactivex.i apply(io.reactivex.o source) {
        ServicePollDelay servicePollDelay = (ServicePollDelay) this.target;
        return new io.reactivex.internal.operators.observable.w_2<>(new io.reactivex.internal.operators.mixed.e_2(source, new DispatchingCallback(9, servicePollDelay)), new MultiDispatcher(2, servicePollDelay));
    }

    /**
     * Expects a kotlin Pair of two Strings and shows them as a short toast (duration 0 is
     * Toast.LENGTH_SHORT). For example, Pair("code", "42") is shown as "code: 42". A non-String
     * component fails at the cast.
     */
    @Override
    public final void h(Object obj) {
        PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) this.target;
        kotlin.Pair pair = (kotlin.Pair) obj;
        xg.k_2<Object>[] delegates = PelteVoDemoFragment.propertyDelegates;
        rg.i.e(pelteVoDemoFragment, "this$0");
        Toast.makeText(pelteVoDemoFragment.Y0(), ((String) pair.getFirst()) + ": " + ((String) pair.getSecond()), 0).show();
    }

    @Override
    public final void run() {
        // Kind 13 only hides the delete-account loading indicator. Any other kind re-reads whether
        // a PIN exists and republishes that on hasPinValue, so observers pick up the current
        // stored state.
        switch (this.kind) {
            case 13:
                DeleteAccountPresenter.DeleteAccountView2 deleteAccountView2 = (DeleteAccountPresenter.DeleteAccountView2) this.target;
                rg.i.e(deleteAccountView2, "$view");
                deleteAccountView2.hideLoading();
                return;
            default:
                PinRepository pinRepository = (PinRepository) this.target;
                boolean hasPin = pinRepository.hasPin();
                pinRepository.hasPinValue.onNext(hasPin ? Boolean.TRUE : Boolean.FALSE);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Reused as a scratch flag whose meaning differs per case: an empty body key in case 1,
        // "not loading" in case 9, and "touch not blocked" in the default case.
        boolean z = false;
        switch (this.kind) {
            // A notification message passes only if all of these hold: its body key is non-empty,
            // it is not already visible, the user is signed in, and system notifications are
            // enabled. In addition, its service must be in the repository's list, and a stored
            // subscription must exist that is not expiring soon and has the same VIN.
            case 1:
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.target;
                NotificationsViewModel.NotificationsInfo notificationsInfo = (NotificationsViewModel.NotificationsInfo) obj;
                rg.i.e(notificationsViewModel, "this$0");
                rg.i.e(notificationsInfo, "info");
                // An empty body key sets z, which makes the case return false straight away.
                if (notificationsInfo.message.bodyLocalisationKey.length() <= 0) {
                    z = true;
                }
                if (!z) {
                    if (!notificationsInfo.visible && notificationsViewModel.authRepository.isSignedIn() && new b0.s_2(notificationsViewModel.pushNotificationService.context).b_5.areNotificationsEnabled()) {
                        BaiduPushRepository baiduPushRepository = (BaiduPushRepository) notificationsViewModel.notificationRegistrationRepository;
                        // Fills the repository's service list on first use with four default names
                        // and writes it back to the repository, so later calls and other users of
                        // the field see the same list.
                        if (baiduPushRepository.services == null) {
                            baiduPushRepository.services = Arrays.asList(ServiceName.VHS.name(), ServiceName.GM.name(), ServiceName.WAUA.name(), ServiceName.CAC.name());
                        }
                        if (baiduPushRepository.services.contains(notificationsInfo.message.service)) {
                            BaiduPushRepository registrationRepository = (BaiduPushRepository) notificationsViewModel.notificationRegistrationRepository;
                            String vin = notificationsInfo.message.vin;
                            PushSubscription pushSubscription = (PushSubscription) registrationRepository.getStoredSubscription().subscription;
                            if (pushSubscription != null && !BaiduPushRepository.isExpiringSoon(pushSubscription.getExpiry()) && vin.equals(pushSubscription.getVin())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            // Lets the signed-in flag through only when it is true and the auth repository also
            // holds a current auth.
            case 2:
                ActiveServicesMonitor activeServicesMonitor = (ActiveServicesMonitor) this.target;
                Boolean bool = (Boolean) obj;
                rg.i.e(activeServicesMonitor, "this$0");
                rg.i.e(bool, "signed");
                return bool.booleanValue() && activeServicesMonitor.authRepository.getCurrentAuth() != null;
            case 4:
                // In this case the target is the expected VIN string itself, not an owning object,
                // and each air-quality item's vin is checked against it.
                String expectedVin = (String) this.target;
                CacAirQualityWithVin cacAirQualityWithVin = (CacAirQualityWithVin) obj;
                rg.i.e(expectedVin, "$vin");
                rg.i.e(cacAirQualityWithVin, "it");
                return rg.i.a(cacAirQualityWithVin.vin, expectedVin);
            case 5:
                SyteNoPresenter syteNoPresenter = (SyteNoPresenter) this.target;
                SyteNoUiState syteNoUiState = (SyteNoUiState) obj;
                rg.i.e(syteNoPresenter, "this$0");
                rg.i.e(syteNoUiState, "it");
                // The double negation reduces to this: true only for SETTING_ON or SETTING_OFF, so
                // every other UI state is filtered out.
                if (!(syteNoUiState != SyteNoUiState.SETTING_ON && syteNoUiState != SyteNoUiState.SETTING_OFF)) {
                    return true;
                }
                return false;
            case 6:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                Screen screen = (Screen) obj;
                // The screen value is ignored. Every screen is blocked while firstLoad is true and
                // passed once it is false.
                return !mainPresenter.firstLoad;
            case 7:
                return ((BottomBarView.BottomBarItem) this.target).equals((BottomBarView.BottomBarItem) obj);
            case 8:
                TelbeRioPresenter.TelbeRioView telbeRioView = (TelbeRioPresenter.TelbeRioView) this.target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                rg.i.e(telbeRioView, "$view");
                rg.i.e(unit, "it");
                return telbeRioView.getInformationAvailable();
            // Passes a remote function only while the toggle presenter is loading. With loading
            // true, z stays false and !z returns true.
            case 9:
                ServiceTogglePresenter serviceTogglePresenter = (ServiceTogglePresenter) this.target;
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                if (!serviceTogglePresenter.loading) {
                    z = true;
                }
                return !z;
            // Covers every kind without its own case (for example 3 or 10). Events pass only while
            // the vehicle switcher's touchBlocked is false.
            default:
                VehicleSwitcherActivity vehicleSwitcherActivity = (VehicleSwitcherActivity) this.target;
                kotlin.Unit event = (kotlin.Unit) obj;
                if (!vehicleSwitcherActivity.touchBlocked) {
                    z = true;
                }
                return z;
        }
    }
}
