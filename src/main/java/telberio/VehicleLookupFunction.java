package telberio;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Function;

/**
 * The input string is passed to the repository unchanged. Kind 0 fetches the vehicle's wake-up status, and any
 * other kind observes that VIN's attributes.
 */
public final class VehicleLookupFunction implements Function {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleLookupFunction(VehicleRepository vehicleRepository, int i) {
        this.kind = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.repository.fetchWakeUpStatus((String) obj);
            default:
                return this.repository.observeVehicleAttributesForVin((String) obj);
        }
    }
}
