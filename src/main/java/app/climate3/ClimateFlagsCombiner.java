/*
 * Wraps two Boolean values into ClimatePresenter.ChangedAndPurgeFlags, the first argument as the
 * changed flag and the second as purge.
 */
package app.climate3;

import app.climate2.ClimatePresenter;

import rg.i;

public final class ClimateFlagsCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        boolean purge = (Boolean) u;
        boolean changed = (Boolean) t;
        return new ClimatePresenter.ChangedAndPurgeFlags(changed, purge);
    }
}
