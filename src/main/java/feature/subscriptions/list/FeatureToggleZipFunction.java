/*
 * Combines four Boolean flags with a fixed services list into a FeatureToggleServiceHolder; every
 * result shares the list given at construction.
 */
package feature.subscriptions.list;

import java.util.List;

public final class FeatureToggleZipFunction<T1, T2, T3, T4, R> implements io.reactivex.functions.h_2<T1, T2, T3, T4, R> {
    public final List services;

    public FeatureToggleZipFunction(List list) {
        this.services = list;
    }

    @Override
    public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        rg.i.f(t3, "t3");
        rg.i.f(t4, "t4");
        // The argument position decides the flag: t1 is gm, t2 ecc, t3 waua and t4 cac, so the
        // sources must be supplied in that order. A non-Boolean argument throws
        // ClassCastException.
        Boolean cacEnabled = (Boolean) t4;
        Boolean wauaEnabled = (Boolean) t3;
        Boolean eccEnabled = (Boolean) t2;
        Boolean gmEnabled = (Boolean) t1;
        rg.i.d(this.services, "services");
        boolean gm = gmEnabled.booleanValue();
        boolean ecc = eccEnabled.booleanValue();
        boolean waua = wauaEnabled.booleanValue();
        return (R) new FeatureToggleServiceHolder(this.services, gm, ecc, waua, cacEnabled.booleanValue());
    }
}
