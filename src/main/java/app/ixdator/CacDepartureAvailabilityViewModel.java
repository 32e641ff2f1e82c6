/*
 * Exposes a Boolean stream derived from the switch-version toggle source: getMaybe takes that
 * source's stream and passes each value through a MultiDispatcher step built with this object,
 * through which the active services and vehicle attributes use cases held here can be reached.
 */
package app.ixdator;

import app.callback.MultiDispatcher;
import app.loader.LoaderManager;
import app.main2.VehicleAttributesUseCase;
import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;

import rg.Intrinsics;

@cg.b_2
public final class CacDepartureAvailabilityViewModel extends LoaderManager {
    public final FeatureToggleServicesSource activeServicesUseCase;
    public final VehicleAttributesUseCase activeVehicleAttributesUseCase;
    public final SwitchVersionToggleSource cacDepartureMarketAvailabilityUseCase;

    /**
     * The toggle source comes first among the arguments, although it is the last field declared.
     */
    public CacDepartureAvailabilityViewModel(SwitchVersionToggleSource switchVersionToggleSource, FeatureToggleServicesSource featureToggleServicesSource, VehicleAttributesUseCase vehicleAttributesUseCase) {
        Intrinsics.e(switchVersionToggleSource, "cacDepartureMarketAvailabilityUseCase");
        Intrinsics.e(featureToggleServicesSource, "activeServicesUseCase");
        Intrinsics.e(vehicleAttributesUseCase, "activeVehicleAttributesUseCase");
        this.cacDepartureMarketAvailabilityUseCase = switchVersionToggleSource;
        this.activeServicesUseCase = featureToggleServicesSource;
        this.activeVehicleAttributesUseCase = vehicleAttributesUseCase;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        // Each call builds a new chain on top of the source's getMaybe.
        return this.cacDepartureMarketAvailabilityUseCase.getMaybe()
            .K(new MultiDispatcher(24, this))
            .p();
    }
}
