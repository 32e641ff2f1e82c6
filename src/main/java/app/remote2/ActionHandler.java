package app.remote2;

import climate2.ClimateOption;

import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import app.injection2.SubscriptionPackageModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;

/**
 * Grouped one-argument lambdas of this package. kind picks the body in each method, and the same
 * number means unrelated things in accept(), test() and apply().
 */
public final class ActionHandler implements Consumer<Object>, Predicate<Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 logs the onboarding configuration handed out; kind 23 ignores the value (the stream is
     * subscribed only for what its operators do). Every other kind records the error that ends the
     * subscription it is handed to.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                jl.a_2.a.a("[onboarding configuration]: %s", value);
                return;
            case 23:
                return;
            default:
                jl.a_2.a.f((Throwable) value, "", new Object[0]);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                // Signed in: the vehicle socket is opened only then.
                return ((Boolean) value).booleanValue();
            case 4:
                // A dismissed PIN dialog gives "", which ends the flow without a command.
                return ((String) value).length() > 0;
            case 5:
                // The app came to the foreground.
                return ((Boolean) value).booleanValue();
            case 7:
                // Submits whose new password passed validation.
                return ((app.changepassword.di.ValidPasswordConfirmedPair) value).valid;
            case 8:
                // Shake feedback is enabled.
                return ((Boolean) value).booleanValue();
            case 11:
                // Unlock acts on the unlocked resting state; lock (BooleanPredicate 14) on the
                // locked one, so one press never passes both.
                return ((LockUnlockButtonPresenter.ValueState) value).viewState == LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE;
            case 14:
                return ((SubscriptionPackageModel) value).subscriptionPackage != SubscriptionPackageName.UNKNOWN;
            case 15:
                // (current page, page count): there is a page before the current one.
                return ((Number) ((Pair) value).getFirst()).intValue() > 0;
            case 16:
                // The app is visible.
                return ((Boolean) value).booleanValue();
            case 20:
                return !((CacStatus) value).isActive();
            case 22:
                // Skipped while the alert state is false.
                return !((Boolean) value).booleanValue();
            default:
                throw new IllegalStateException("ActionHandler kind " + kind + " is no predicate");
        }
    }

    /**
     * Kind 1: the climates to offer. A vehicle whose fuel-operated heater is selectable gets the FOH
     * climates, every other one the PHEV climates.
     */
    @Override
    public Object apply(Object phevClimates, Object fohClimates, Object fohSelectable) {
        List<ClimateOption> phev = (List<ClimateOption>) phevClimates;
        List<ClimateOption> foh = (List<ClimateOption>) fohClimates;
        if (((Boolean) fohSelectable).booleanValue()) {
            return foh;
        }
        return phev;
    }
}
