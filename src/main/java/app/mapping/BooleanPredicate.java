/*
 * A single class serves as several small RxJava callbacks, and the integer kind given at
 * construction chooses which test applies. test filters stream items by kind, run does nothing,
 * and execute hands the given Auth straight to io.reactivex.o.g. Most kinds unbox a Boolean item,
 * either as it is or inverted. The others check an item's type, compare a Pair with a pair of
 * empty strings, check settings validity, read presenter view states or a remote function's
 * service action, or check text for emptiness. The kind is final, so one instance always applies
 * the same test.
 */
package app.mapping;

import android.graphics.RectF;
import android.text.TextUtils;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;

import animation.AnimationPresenter;
import animation.Holder;

import app.auth.AuthSession;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;

public final class BooleanPredicate implements Predicate, Action, AuthSession.AuthorizedRequest {
    /**
     * Chooses the branch in test. Kinds 7 and 8 have no case of their own, so they fall to the
     * default, which passes a Boolean item only when it is true.
     */
    public final int kind;

    public BooleanPredicate(int i) {
        this.kind = i;
    }

    /**
     * Does nothing for every kind, so an instance can fill any slot that needs an Action.
     */
    @Override // io.reactivex.functions.Action
    public final void run() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Each case casts obj to the type its stream carries, so an item of another type throws
        // ClassCastException. A null Boolean cannot be unboxed and also throws.
        switch (this.kind) {
            case 0:
                return ((Boolean) obj).booleanValue();
            case 1:
                return ((Boolean) obj).booleanValue();
            case 2:
                // Passes only RemoteFunction items. Null and any other type give false, because
                // instanceof is false for null.
                return obj instanceof RemoteFunction;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Type type = VehicleRepository.vehicleAttributesListType;
                return booleanValue;
            case 4:
                kotlin.Pair pair = (kotlin.Pair) obj;
                rg.i.e(pair, "it");
                // Passes every pair except one that rg.i.a reports as equal to a new pair of two
                // empty strings.
                return !rg.i.a(pair, new kotlin.Pair("", ""));
            case 5:
                Boolean bool = (Boolean) obj;
                rg.i.e(bool, "isFailed");
                return bool.booleanValue();
            case 6:
                Boolean bool2 = (Boolean) obj;
                rg.i.e(bool2, "acknowledged");
                return bool2.booleanValue();
            case 9:
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) obj;
                rg.i.e(pelteVoUserSettings, "userSettings");
                return pelteVoUserSettings.isValid();
            case 10:
                // Inverted, so an item passes only when it is false. Cases 16, 19 and 20 invert in
                // the same way.
                return !((Boolean) obj).booleanValue();
            case 11:
                // Unwraps the Holder's value as a beep-flash ViewState and passes it only while
                // isIdle reports true.
                return ((BeepFlashButtonPresenter.ViewState) ((Holder) obj).value).isIdle();
            case 12:
                // Uses ==, so only the IDLE instance itself passes in the pair's second slot, and
                // an equal copy would not.
                return ((AnimationPresenter.Pair) obj).second == BeepFlashButtonPresenter.ViewState.IDLE;
            case 13:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) obj;
                rg.i.e(functionState, "state");
                ServiceAction serviceAction = functionState.function.serviceAction;
                rg.i.d(serviceAction, "state.remoteFunction.serviceAction");
                // Passes a state only when its function's service action is a
                // ServiceAction.SetPelteVo.
                return serviceAction instanceof ServiceAction.SetPelteVo;
            case 14:
                LockUnlockButtonPresenter.ValueState valueState = (LockUnlockButtonPresenter.ValueState) obj;
                RectF rectF = LockUnlockButtonPresenter.lockedBounds;
                // Passes only when the lock button's view state is LOCKED_IDLE. A null viewState
                // simply gives false.
                return LockUnlockButtonPresenter.ViewState.LOCKED_IDLE == valueState.viewState;
            case 15:
                Boolean bool3 = (Boolean) obj;
                rg.i.e(bool3, "interrupted");
                return bool3.booleanValue();
            case 16:
                return !((Boolean) obj).booleanValue();
            case 17:
                // TextUtils.isEmpty is true for null or a length of zero, so only strings with at
                // least one character pass: "a" passes, while "" and null do not.
                return !TextUtils.isEmpty((String) obj);
            case 18:
                Boolean bool4 = (Boolean) obj;
                rg.i.e(bool4, "it");
                return bool4.booleanValue();
            case 19:
                Boolean bool5 = (Boolean) obj;
                rg.i.e(bool5, "accepted");
                return !bool5.booleanValue();
            case 20:
                Boolean bool6 = (Boolean) obj;
                rg.i.e(bool6, "it");
                return !bool6.booleanValue();
            case 21:
                Boolean bool7 = (Boolean) obj;
                rg.i.e(bool7, "it");
                return bool7.booleanValue();
            default:
                Boolean bool8 = (Boolean) obj;
                rg.i.e(bool8, "it");
                return bool8.booleanValue();
        }
    }

    @Override // app.auth.AuthSession.AuthorizedRequest
    public final io.reactivex.o execute(Auth auth) {
        // Returns the Auth passed through io.reactivex.o.g, with no request built, whatever the
        // kind.
        return io.reactivex.o.g(auth);
    }
}
