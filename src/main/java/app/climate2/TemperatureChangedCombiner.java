/*
 * Returns true when two Temperatures report different server values; bindDisplayedTemperature uses
 * it first, and ChangedAndPurgeCombiner consumes its Boolean.
 */
package app.climate2;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import io.reactivex.functions.c_2;

import rg.i;

public final class TemperatureChangedCombiner<T1, T2, R> implements c_2 {
    @Override
    public final Object apply(Object t1, Object t2) {
        i.f(t1, "t");
        i.f(t2, "u");
        Temperature temperature = (Temperature) t2;
        return ((Temperature) t1).getServerValue() != temperature.getServerValue();
    }
}
