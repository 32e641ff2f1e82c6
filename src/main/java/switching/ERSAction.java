package switching;

import app.ixdator.VehicleCapabilityUseCase;
import app.main2.VehicleStatusCombiner;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Set;

/**
 * Grouped switch-mapping Function over the vehicle type; the case number picks the body and target
 * is the use case whose sources it reads.
 */
public final class ERSAction implements Function<Object, ObservableSource<Boolean>> {
    public final int kind;
    public final Object target;

    public ERSAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ObservableSource<Boolean> apply(Object value) {
        VehicleType vehicleType = (VehicleType) value;
        switch (kind) {
            case 13: {
                // Range details: an ICE vehicle needs the ICE departures market toggle and a
                // fuel-operated heater; electrified vehicles always have them.
                VehicleStatusCombiner combiner = (VehicleStatusCombiner) target;
                if (vehicleType == VehicleType.ICE) {
                    return Observable.combineLatest(combiner.iceDeparturesMarketAvailabilityUseCase.execute(),
                            combiner.fohAvailabilityUseCase.execute(),
                            (marketAvailable, fohAvailable) -> (Boolean) marketAvailable && (Boolean) fohAvailable);
                }
                return Observable.just(Boolean.TRUE);
            }
            case 18: {
                // Timed climate: an ICE vehicle heats through its fuel-operated heater, the others
                // need the electric climate control service.
                VehicleCapabilityUseCase useCase = (VehicleCapabilityUseCase) target;
                if (vehicleType == VehicleType.ICE) {
                    return useCase.fohAvailabilityUseCase.execute();
                }
                return useCase.activeServicesUseCase.getMaybe()
                        .map(services -> ((Set<?>) services).contains(ServiceName.ECC));
            }
            default:
                throw new IllegalStateException("ERSAction kind " + kind);
        }
    }
}
