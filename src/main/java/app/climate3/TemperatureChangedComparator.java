/*
 * Returns true when the two Temperature arguments have different server values, so equal server
 * values count as unchanged even if other fields differ.
 */
package app.climate3;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import rg.i;

public final class TemperatureChangedComparator<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        Temperature temperature = (Temperature) u;
        return ((Temperature) t).getServerValue() != temperature.getServerValue();
    }
}
