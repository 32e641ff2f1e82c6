/*
 * Four-argument combiner that casts its inputs by position and builds one StatusBarState, keeping
 * only isAsleep() from the WakeUpStatus.
 */
package app.statusbar;

import com.prireto.jaguar.api.vehicle.WakeUpStatus;

import io.reactivex.functions.Function4;

import rg.i;

public final class StatusBarCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    @Override
    public final R apply(final T1 t1, final T2 t2, final T3 t3, final T4 t4) {
        i.f(t1, "t1");
        i.f(t2, "t2");
        i.f(t3, "t3");
        i.f(t4, "t4");
        // Casts follow the source order in StatusBarStateStream (alert Boolean, stolen Boolean,
        // WakeUpStatus, time String), so reordering those sources fails here with
        // ClassCastException.
        final String time = (String) t4;
        final WakeUpStatus wakeUpStatus = (WakeUpStatus) t3;
        final Boolean isStolen = (Boolean) t2;
        final boolean isAlert = (Boolean) t1;
        return (R) new StatusBarState(time, isAlert, isStolen, wakeUpStatus.isAsleep());
    }
}
