package app.combiners;

import app.climate2.ClimatePresenter;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import io.reactivex.functions.BiFunction;

/**
 * Kind 5: the heater's service state paired with its climate type, joined with the availability
 * flag into the climate type combiner (the flag goes to airPurgeActive, as in the engine climate
 * presenter).
 */
public final class StateCombinerFunctions implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateCombinerFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object stateAndType, Object available) {
        kotlin.Pair pair = (kotlin.Pair) stateAndType;
        ClimatePresenter.ClimateTypeCombiner<Object> combiner =
                new ClimatePresenter.ClimateTypeCombiner<>(pair.getFirst(), (ClimateType) pair.getSecond());
        combiner.airPurgeActive = (Boolean) available;
        return combiner;
    }
}
