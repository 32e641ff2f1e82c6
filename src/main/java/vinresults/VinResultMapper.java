package vinresults;

import app.vehicle.viewmodels.VehicleViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Grouped mapper capturing a view model and a VIN; the case number picks the caller.
 * 12: end of the vehicle health load: with an active vehicle the result is the number of vehicles
 * with a live VHS subscription, without one it is 0, as for an empty VIN.
 */
public final class VinResultMapper implements Function<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public VinResultMapper(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12: {
                VehicleViewModel viewModel = (VehicleViewModel) target;
                boolean hasActiveVin = (Boolean) value;
                return Single.just(hasActiveVin ? viewModel.vehicleRepository.countLiveVhsVehicles() : 0);
            }
            default:
                throw new IllegalArgumentException("VinResultMapper case " + kind);
        }
    }
}
