/*
 * Static checks on a state number counted from 1, plus a fixed string resource exposed through
 * HasResId.
 */
package peltevo;

import animation.HasResId;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.internal.operators.observable.h0_2;

public final class ModeStateChecks implements HasResId {

    /**
     * Tests the low bit of state minus 1. State 2 gives 1 and returns true, state 3 gives 2 and
     * returns false, and state 0 reaches throw null, a NullPointerException.
     */
    public static final boolean isFlagSet(int state) {
        if (state != 0) {
            return (state - 1 & 1) != 0;
        } else {
            throw null;
        }
    }

    /**
     * States 3 and above return true, 1 and 2 return false, and 0 throws NullPointerException.
     */
    public static final boolean isAtLeastSecondState(int state) {
        if (state != 0) {
            return state - 1 >= 2;
        }
        throw null;
    }

    public static h0_2 subjectObservable(io.reactivex.subjects.b_2 subject, io.reactivex.subjects.b_2 booleanSubject) {
        return new h0_2<>(booleanSubject);
    }

    @Override
    public int getResId() {
        return R.string.beep_and_flash_parked_0;
    }
}
