/*
 * Derives the available departure types for the current vehicle. getMaybe starts from the vehicle
 * type stream and hands each value to MappingFunction together with this use case. This lets the
 * mapping draw on the active services, climate FOH status and CAC departure availability held in
 * the fields. The constructor only checks and stores these four sources.
 */
package app.ixdator;

import app.foh.climate.ActiveFohStatusUseCase;
import app.loader.LoaderManager;
import account.MappingFunction;
import app.vehicle2.VehicleTypeProvider;

import feature.subscriptions.list.FeatureToggleServicesSource;

import schedule.AvailableDepartureTypes;

@cg.b_2
public final class VehicleCapabilityUseCase extends LoaderManager {
    public final FeatureToggleServicesSource activeServicesUseCase;
    public final CacDepartureAvailabilityViewModel cacDepartureAvailableUseCase;
    public final ActiveFohStatusUseCase fohAvailabilityUseCase;
    public final VehicleTypeProvider vehicleTypeUseCase;

    public VehicleCapabilityUseCase(VehicleTypeProvider vehicleTypeUseCase, FeatureToggleServicesSource activeServicesUseCase, ActiveFohStatusUseCase fohAvailabilityUseCase, CacDepartureAvailabilityViewModel cacDepartureAvailableUseCase) {
        rg.i.e(vehicleTypeUseCase, "vehicleTypeUseCase");
        rg.i.e(activeServicesUseCase, "activeServicesUseCase");
        rg.i.e(fohAvailabilityUseCase, "fohAvailabilityUseCase");
        rg.i.e(cacDepartureAvailableUseCase, "cacDepartureAvailableUseCase");
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.activeServicesUseCase = activeServicesUseCase;
        this.fohAvailabilityUseCase = fohAvailabilityUseCase;
        this.cacDepartureAvailableUseCase = cacDepartureAvailableUseCase;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.i<AvailableDepartureTypes> getMaybe() {
        // Every result starts from a vehicle type value. MappingFunction gets code 22 and this use
        // case, and the rg.i.d check on the operator result leaves it unchanged for return.
        io.reactivex.i<AvailableDepartureTypes> types = this.vehicleTypeUseCase.getMaybe().K(new MappingFunction(22, this));
        rg.i.d(types, "vehicleTypeUseCase.execu…          }\n            }");
        return types;
    }
}
