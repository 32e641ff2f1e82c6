/*
 * Combines a TransportStatus (first argument) with TargetChangeFlags (second) into a new
 * ClimateAndTargetState; other argument types fail with ClassCastException.
 */
package app.climate3;

import app.climate.TransportStatus;

import rg.i;

public final class ClimateTargetCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        EccClimatePresenter.TargetChangeFlags targetChange = (EccClimatePresenter.TargetChangeFlags) u;
        TransportStatus climateStatus = (TransportStatus) t;
        return new EccClimatePresenter.ClimateAndTargetState(climateStatus, targetChange);
    }
}
