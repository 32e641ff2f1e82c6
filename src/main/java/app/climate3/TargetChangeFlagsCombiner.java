package app.climate3;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import rg.i;

/**
 * Joins the displayed temperature (first) with the persisted EV target (second): changing is true
 * when their server values differ, applying is the target's applied flag.
 */
public final class TargetChangeFlagsCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        Temperature target = (Temperature) u;
        boolean changing = ((Temperature) t).getServerValue() != target.getServerValue();
        return new EccClimatePresenter.TargetChangeFlags(changing, target.isApplied());
    }
}
