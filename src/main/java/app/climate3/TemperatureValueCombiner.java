/*
 * Packs a String temperature value, a Boolean availability flag and a TransportStatus, in that
 * argument order, into a TemperatureValueState for bindPrioritizedClimate's view consumer.
 */
package app.climate3;

import app.climate.TransportStatus;

import rg.i;

public final class TemperatureValueCombiner<T1, T2, T3, R> implements io.reactivex.functions.g {
    @Override
    public final Object c(Object t, Object t1, Object t2) {
        i.f(t, "t");
        i.f(t1, "t1");
        i.f(t2, "t2");
        TransportStatus climateStatus = (TransportStatus) t2;
        boolean isAvailable = (Boolean) t1;
        String temperatureValue = (String) t;
        return new EccClimatePresenter.TemperatureValueState(temperatureValue, isAvailable, climateStatus);
    }
}
