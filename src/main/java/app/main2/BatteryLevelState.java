/*
 * Builds a Boolean stream that follows the active vehicle. Each active-VIN change from the
 * VehicleRepository goes into a K stage with a MappingFunction given this instance. That result
 * then passes through an RxDispatcher stage and p(), and finally through a K stage with an
 * IndexedMapper.
 */
package app.main2;

import account.MappingFunction;
import app.di.Injectable;
import app.loader.ObservableUseCase;
import app.remote2.IndexedMapper;
import app.remote2.RxDispatcher;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

@Injectable
public final class BatteryLevelState extends ObservableUseCase<Boolean> {
    public final VehicleRepository vehicleRepository;

    public BatteryLevelState(VehicleRepository vehicleRepository) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        // vehicleRepository is read only here, once per getMaybe call.
        io.reactivex.i batteryLevel = this.vehicleRepository.observeActiveVinChanged().K(new MappingFunction(18, this));
        RxDispatcher dispatcher = new RxDispatcher(26);
        io.reactivex.i result = new io.reactivex.internal.operators.observable.q0_2<>(batteryLevel, dispatcher).p()
                .K(new IndexedMapper(23));
        rg.i.d(result, "batteryLevel().switchMap\u2026nThreshold(it))\n        }");
        return result;
    }

}
