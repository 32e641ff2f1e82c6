/*
 * Builds a ChangeAndPurgeState from the ChangedAndPurgeFlags produced one stage earlier and a
 * Boolean from a second stream.
 */
package app.climate2;

import io.reactivex.functions.c_2;

import rg.i;

public final class ChangeAndPurgeCombiner<T1, T2, R> implements c_2 {
    @Override // io.reactivex.functions.c_2
    public final Object apply(Object t1, Object t2) {
        i.f(t1, "t");
        i.f(t2, "u");
        return new ClimatePresenter.ChangeAndPurgeState((ClimatePresenter.ChangedAndPurgeFlags)t1, ((Boolean) t2).booleanValue());
    }
}
