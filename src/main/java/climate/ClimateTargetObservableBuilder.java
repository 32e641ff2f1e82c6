/*
 * Use case that builds the temperature status stream from the target temperature store, keyed by a
 * String parameter passed through buildObservable.
 */
package climate;

import usecase.ObservableUseCase;

import app.remote2.TargetTemperatureStore;

import io.reactivex.o;

import rg.Intrinsics;

@cg.b_2
public final class ClimateTargetObservableBuilder extends ObservableUseCase {

    public final TargetTemperatureStore climateTargetTemperatureRepository;

    public ClimateTargetObservableBuilder(TargetTemperatureStore climateTargetTemperatureRepository) {
        super();
        Intrinsics.checkNotNullParameter(climateTargetTemperatureRepository,
                "climateTargetTemperatureRepository");

        this.climateTargetTemperatureRepository = climateTargetTemperatureRepository;
    }

    @Override
    public final o buildObservable(Object params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // params must be a String: a null fails the check above, and any other type throws
        // ClassCastException here.
        String temperature = (String) params;
        return this.climateTargetTemperatureRepository.getTemperatureStatus(temperature);
    }
}
