/*
 * Writes the Boolean second argument into the changing field of the incoming ClimateAndTargetState
 * and returns that same, mutated object.
 */
package app.climate3;

import rg.i;

public final class ClimateTargetFlagUpdater<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        boolean changing = (Boolean) u;
        EccClimatePresenter.ClimateAndTargetState state = (EccClimatePresenter.ClimateAndTargetState) t;
        state.changing = changing;
        return state;
    }
}
