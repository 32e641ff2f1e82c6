package callbacks;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

/**
 * Combiner and error consumer of the vehicle switcher's display state: kind 14 pairs the vehicle
 * list display state with the portal link, any other kind logs a failure.
 */
public final class StateCombiners implements io.reactivex.functions.BiFunction<Object, Object, Object>, io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public StateCombiners(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object state, Object portalLink) {
        return new VehicleSwitcherViewModel.DisplayStateWithPortalLink(
                (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState) state, (String) portalLink);
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.e((Throwable) obj);
    }
}
