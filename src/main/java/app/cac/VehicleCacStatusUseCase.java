/*
 * Wraps the base CacStatusUseCase stream in an RxCallbacks stage; otherwise it matches
 * CacStatusWithDefaultsUseCase, which uses ActionHandler for the same step.
 */
package app.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;

import inject.Injectable;

import app.remote2.RxCallbacks;

@Injectable
public final class VehicleCacStatusUseCase extends CacStatusUseCase {
    public VehicleCacStatusUseCase(VehicleRepository vehicleRepository) {
        super(vehicleRepository);
        rg.i.e(vehicleRepository, "vehicleRepository");
    }

    @Override
    public final io.reactivex.i<CacStatus> getMaybe() {
        // super.getMaybe() reaches the base implementation, not this override, so wrapping it here
        // does not recurse.
        return new io.reactivex.internal.operators.observable.w_2<>(super.getMaybe(), new RxCallbacks(21));
    }
}
