/*
 * Wraps the base CacStatusUseCase stream in an ActionHandler stage; apart from that stage it
 * matches VehicleCacStatusUseCase, which wraps the same stream with RxCallbacks.
 */
package app.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;

import inject.Injectable;

import app.remote2.ActionHandler;

@Injectable
public final class CacStatusWithDefaultsUseCase extends CacStatusUseCase {
    public CacStatusWithDefaultsUseCase(VehicleRepository vehicleRepository) {
        super(vehicleRepository);
        // Java requires super(...) to come first, so this check runs only after the base
        // constructor has already received the repository.
        rg.i.e(vehicleRepository, "vehicleRepository");
    }

    @Override
    public final io.reactivex.i<CacStatus> getMaybe() {
        return new io.reactivex.internal.operators.observable.w_2<>(super.getMaybe(), new ActionHandler(20));
    }
}
