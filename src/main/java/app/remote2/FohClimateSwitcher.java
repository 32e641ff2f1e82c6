/*
 * Works for a RemoteEngineService: apply wraps an incoming observable with a ResponseMapper2 and
 * then a ClimateOnPredicate, both built with the owner and mode 1. test tells whether a
 * VehicleStatus shows FOH climate on, judged with the owner's clock.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

public final class FohClimateSwitcher implements AbstractRemoteFunctionController.SubscriptionListener, io.reactivex.functions.n_2 {
    public final RemoteEngineService owner;

    public FohClimateSwitcher(final RemoteEngineService owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.i apply(final io.reactivex.o o) {
        final RemoteEngineService owner = this.owner;
        rg.i.e(owner, "this$0");
        // The ResponseMapper2 wrapper is built first, and the ClimateOnPredicate wrapper goes
        // around it.
        return new io.reactivex.internal.operators.observable.w_2<>(new io.reactivex.internal.operators.mixed.e_2<>(o, new ResponseMapper2(owner, 1)), new ClimateOnPredicate(owner, 1));
    }

    @Override
    public final boolean test(final Object o) {
        final RemoteEngineService owner = this.owner;
        rg.i.e(owner, "this$0");
        rg.i.e((VehicleStatus)o, "vehicleStatus");
        return ((VehicleStatus)o).isClimateOn(ClimateType.FOH_CLIMATE, owner.clock);
    }
}
