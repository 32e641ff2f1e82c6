/*
 * Builds the list of climate options offered for FOH. The active-services stream is adapted and
 * transformed, then each value goes through a ReactiveCallback bound to this instance, which
 * yields the returned List<ClimateOption> stream.
 */
package app.foh.climate;

import app.callback.ReactiveCallback;

import fg.v_2;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u0_2;

import java.util.List;

import app.loader.LoaderManager;

import climate.ActiveServicesProvider;

import climate2.ClimateOption;

import rg.i;

@cg.b_2
public final class AvailableFohClimatesUseCase extends LoaderManager {

    public final ActiveServicesProvider climateServices;

    public AvailableFohClimatesUseCase(ActiveServicesProvider climateServicesUseCase) {

        i.e(climateServicesUseCase, "climateServicesUseCase");

        this.climateServices = climateServicesUseCase;
    }

    @Override
    public final Observable<List<ClimateOption>> getMaybe() {

        // The provider is read on each call, and no result is cached between calls.
        u0_2 climates = io.reactivex.i.of(climateServices.getMaybe()).D(v_2.a);

        ReactiveCallback callback = new ReactiveCallback(24, this);

        return new q0_2<>(climates, callback);
    }
}
