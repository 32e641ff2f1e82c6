/*
 * Writes the latest TargetChangeFlags into the incoming FeatureVehicleState's targetChange and
 * returns the same mutated object, replacing the default flags set by its constructor.
 */
package app.climate3;

import rg.i;

public final class FeatureStateTargetMerger<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        EccClimatePresenter.TargetChangeFlags targetChange = (EccClimatePresenter.TargetChangeFlags) u;
        EccClimatePresenter.FeatureVehicleState state = (EccClimatePresenter.FeatureVehicleState) t;
        state.targetChange = targetChange;
        return state;
    }
}
