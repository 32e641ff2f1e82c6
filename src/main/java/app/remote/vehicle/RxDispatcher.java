package app.remote.vehicle;

import android.view.inputmethod.EditorInfo;

import app.di5.NotificationMessage;
import app.ui.ResultWrapper;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Grouped small lambdas of the remote and toggle streams. kind picks the body in each method, and
 * the same number means unrelated things in accept() and test().
 */
public final class RxDispatcher implements Consumer<Object>, Predicate<Object>, io.reactivex.functions.b_2<Object, Object> {
    public final int kind;

    public RxDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 6 and 7 log the feature-toggle value a fetch hands out, 9 the journeys and 15 the FOH
     * state that are kept subscribed; every other kind records the error that ends its subscription.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
            case 7:
            case 9:
            case 15:
                jl.a_2.a.a("%s", value);
                return;
            default:
                jl.a_2.a.f((Throwable) value, "", new Object[0]);
        }
    }

    /** Kind 9: the result of a single whose own consumers already acted on it; only errors are logged. */
    @Override
    public void accept(Object result, Object error) {
        if (error != null) {
            jl.a_2.a.f((Throwable) error, "", new Object[0]);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                // Payloads that parsed as an alarm message; UnparsedNotification is dropped.
                return value instanceof NotificationMessage;
            case 2:
                // Unlock is confirmed once the vehicle reports itself unlocked (lock: ResultFilter 0).
                return ((VehicleStatus) value).getSecurityStatus().isUnlocked();
            case 4:
                // Personal data has become available again: the weather is then fetched anew.
                return ((Boolean) value).booleanValue();
            case 5:
                // The vehicle is alarming.
                return ((Boolean) value).booleanValue();
            case 8:
                // Only a change the current setting state allows goes on to the request.
                return value instanceof ResultWrapper.Success;
            case 10:
                // The shortcut is visible.
                return ((Boolean) value).booleanValue();
            case 11:
                // The vehicle is awake: a stale vehicle is then refreshed.
                return !((WakeUpStatus) value).isAsleep();
            case 12:
                // A cancelled PIN dialog gives "", which ends the flow without a command.
                return ((String) value).length() > 0;
            case 14:
            case 17:
                // The keyboard's done action.
                return ((Integer) value).intValue() == EditorInfo.IME_ACTION_DONE;
            case 15:
                // A complete PIN.
                return ((String) value).length() == 4;
            case 16:
                // A charge-profile or departure-timer command went through: schedules are read again.
                return value == ServiceState.SUCCESS;
            case 21:
                // Functions without a service state carry nothing to show.
                return ((RemoteFunction) value).serviceState != null;
            default:
                throw new IllegalStateException("RxDispatcher kind " + kind + " as a filter is not worked out");
        }
    }
}
