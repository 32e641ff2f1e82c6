/*
 * Pairs a user interaction with the displayed temperature into an InteractionTemperature, so in
 * bindClimateTypeCombination each interaction reaches the dispatcher together with a temperature
 * value.
 */
package app.climate3;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import rg.i;

public final class InteractionTemperatureCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        Temperature temperature = (Temperature) u;
        BaseRemotePresenter.UserInteraction interaction = (BaseRemotePresenter.UserInteraction) t;
        return new EccClimatePresenter.InteractionTemperature(interaction, temperature);
    }
}
