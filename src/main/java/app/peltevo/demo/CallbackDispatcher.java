/*
 * Routes one callback object to one of several small actions. It picks the action from caseId and
 * casts target to the type that action expects. The same instance can act as a LiveData Observer,
 * an RxJava Predicate or Action, an animation completion listener or a shake listener. Which
 * interface method is called decides which switch runs, and caseId then picks the branch inside
 * it. onChanged and hearShake ignore caseId entirely. A target of the wrong type, or an argument
 * of the wrong type, fails with ClassCastException only when the callback fires, not at
 * construction.
 */
package app.peltevo.demo;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.climate4.TargetTemperaturePresenter;
import app.di.modules.ScheduleError;
import app.di.providers.SignOutPresenter;
import app.reauth.ReauthDialogFragment;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteEngineService;
import app.remote2.ServiceModeTime;
import app.ui.PredicateCheck;
import com.google.android.material.textfield.TextInputEditText;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import animation.AnimationHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public class CallbackDispatcher implements Observer, Predicate, Action, AnimationHolder.CompletionListener,
        com.squareup.seismic.ShakeDetector.Listener {
    // Selects which target type and action this callback handles.
    public final int caseId;
    /**
     * Held as Object and cast only when a callback fires, so nothing checks it against caseId when
     * the dispatcher is built.
     */
    public final Object target;

    public CallbackDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Passes when the FOH climate is not on at the service's clock. checkNotNullParameter throws
     * NullPointerException for a null service or status before isClimateOn is reached.
     */
    private final boolean isClimateOff(RemoteEngineService this$0, VehicleStatus vehicleStatus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
        return !vehicleStatus.isClimateOn(ClimateType.FOH_CLIMATE, this$0.clock);
    }

    /**
     * True when the transport-mode flag and isMidnight() disagree. For example, transport mode on
     * with isMidnight false gives true, while two equal values give false.
     */
    private final boolean hasTransportModeChanged(ServiceModeTime this$0, VehicleStatus vehicleStatus) {
        return vehicleStatus.isTransportModeOn() != this$0.isMidnight();
    }

    /**
     * Only ECC_CLIMATE is rejected and every other ClimateType passes. The presenter is
     * null-checked but not otherwise read.
     */
    private final boolean isNotEccClimate(TargetTemperaturePresenter this$0, ClimateType it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return !(it == ClimateType.ECC_CLIMATE);
    }

    /**
     * The Integer argument is ignored. The result depends only on whether the dialog's edit text
     * currently holds at least one character.
     */
    private final boolean hasInput(ReauthDialogFragment this$0, Integer input) {
        return ((TextInputEditText) this$0.binding.editText).getText().length() > 0;
    }

    /**
     * Delegates the whole decision to PredicateCheck.matches on the new text.
     */
    private final boolean matchesRules(PredicateCheck this$0, String newText) {
        return this$0.matches(newText);
    }

    private final void stopRetryTimer(AbstractRemoteFunctionController this$0) {
        this$0.disposeRetryTimer();
    }

    private final void releaseEarly(BeepFlashButtonPresenter this$0) {
        this$0.userInteractions.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
    }

    private final void clearPin(ChangePinPresenter.ChangePinScreen this$0) {
        this$0.clearPasswordInput();
    }

    private final void showUnlockedIdle(LockUnlockButtonPresenter this$0) {
        this$0.viewStateSubject.onNext(LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE);
    }

    /**
     * The Kotlin null check on the captured view runs first. Progress is hidden before navigation
     * to sign-in, and both steps act on the same view.
     */
    private final void signOut(SignOutPresenter.SignOutView view) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.hideProgress();
        view.navigateToSignIn();
    }

    private final void closeConnection(e7.j_2 client) {
        client.i.a();
    }

    /**
     * Builds the toast text from the observed error. A null error reads as success and gives
     * "Create Guardian Mode Schedule Success". Any other error appends its toString() after the
     * same prefix.
     */
    private final void showCreateResult(PelteVoDemoFragment this$0, ScheduleError error) {
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Context context = this$0.Y0();

        StringBuilder text = new StringBuilder("Create Guardian Mode Schedule ");
        text.append(error == null ? "Success" : error.toString());

        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(context, text.toString(), 0).show();
    }

    @Override
    public final void onCompletion() {
        // Only case 6 releases the beep-flash button early. Every other caseId is treated as a
        // lock/unlock presenter and moves it to UNLOCKED_IDLE.
        switch (this.caseId) {
            case 6:
                releaseEarly((BeepFlashButtonPresenter) this.target);
                return;
            default:
                showUnlockedIdle((LockUnlockButtonPresenter) this.target);
                return;
        }
    }

    /** Case 12: the shake detector of app.ui.SensorGate hands each shake to its emitter. */
    @Override
    public final void hearShake() {
        ((io.reactivex.ObservableEmitter<Object>) this.target).onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onChanged(Object t) {
        // Ignores caseId: every change is taken as a schedule-creation result for a
        // PelteVoDemoFragment target, with a null value meaning no error.
        showCreateResult((PelteVoDemoFragment) this.target, (ScheduleError) t);
    }

    @Override
    public final void run() {
        // Cases 3, 4 and 5 are explicit. Any other caseId falls through to clearing the PIN input,
        // so target must then be a ChangePinScreen.
        switch (this.caseId) {
            case 3:
                stopRetryTimer((AbstractRemoteFunctionController) this.target);
                return;
            case 4:
                closeConnection((e7.j_2) this.target);
                return;
            case 5:
                signOut((SignOutPresenter.SignOutView) this.target);
                return;
            default:
                clearPin((ChangePinPresenter.ChangePinScreen) this.target);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Cases 1, 2, 7 and 10 pick their own predicates. Any other caseId is treated as a
        // text-rule check, so obj must then be a String and target a PredicateCheck.
        switch (this.caseId) {
            case 1:
                return isClimateOff((RemoteEngineService) this.target, (VehicleStatus) obj);
            case 2:
                return hasTransportModeChanged((ServiceModeTime) this.target, (VehicleStatus) obj);
            case 7:
                return isNotEccClimate((TargetTemperaturePresenter) this.target, (ClimateType) obj);
            case 10:
                return hasInput((ReauthDialogFragment) this.target, (Integer) obj);
            default:
                return matchesRules((PredicateCheck) this.target, (String) obj);
        }
    }
}
