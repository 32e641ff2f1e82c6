/*
 * Use case yielding a Boolean stream: vehicle attributes observed through VehicleRepository are
 * wrapped in q0_2 with ConditionMapper kind 2.
 */
package app.vehicle;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.observable.q0_2;

import app.usecase.UseCase;

import app.main2.ConditionMapper;

import app.annotations.Injectable;

import rg.i;

@Injectable
public final class VehicleSubscriptionCheck extends UseCase {
    public final VehicleRepository vehicleRepository;

    public VehicleSubscriptionCheck(VehicleRepository vehicleRepository) {
        super();
        i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        q0_2 attributes = this.vehicleRepository.observeVehicleAttributes();
        // Kind 2 chooses the ConditionMapper branch used here, so the Boolean result is decided
        // there, not in this class.
        ConditionMapper mapper = new ConditionMapper(2);
        return new q0_2<>(attributes, mapper);
    }
}
