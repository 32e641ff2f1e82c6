/*
 * Combines two Boolean stream values into a BooleanPair, the first argument becoming enabled and
 * the second inhibited.
 */
package app.climate3;

import rg.i;

public final class BooleanPairCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        Boolean inhibited = (Boolean) u;
        boolean enabled = (Boolean) t;
        return new EccClimatePresenter.BooleanPair(enabled, inhibited);
    }
}
