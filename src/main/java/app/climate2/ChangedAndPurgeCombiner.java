/*
 * Packs a changed flag and an air-purge flag, both arriving as Booleans, into one
 * ChangedAndPurgeFlags.
 */
package app.climate2;

import io.reactivex.functions.c_2;

import rg.i;

public final class ChangedAndPurgeCombiner<T1, T2, R> implements c_2 {
    @Override
    public final Object apply(Object t1, Object t2) {
        i.f(t1, "t");
        i.f(t2, "u");
        boolean isAirPurgeOn = (Boolean) t2;
        return new ClimatePresenter.ChangedAndPurgeFlags((boolean) t1, isAirPurgeOn);
    }
}
