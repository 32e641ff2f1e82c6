/*
 * Checks and routes vehicle data for the repository, with the variant choosing the job. It can
 * validate a fetched vehicle list against the active VIN, look up a vehicle after sampling the
 * wake-up relay, or combine vehicle data for a VIN string.
 */
package app.vehicle2;

import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import error.ApiException;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class VehicleListValidator implements Function {
    public final int variant;
    public final VehicleRepository repository;

    public VehicleListValidator(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                VehicleRepository repository = this.repository;
                Pair pair = (Pair) obj;
                List vehicleAttributes = (List) pair.getFirst();
                // The Boolean in the pair sets how strict the check is. When it is false, an empty
                // list, or a list without the active vehicle, ends the Single with an ApiException
                // instead of emitting the list.
                if (!(Boolean) pair.getSecond()) {
                    ApiException error;
                    if (vehicleAttributes.isEmpty()) {
                        error = new ApiException(ApiErrorCause.NO_VEHICLES);
                        return Single.error(error);
                    }
                    if (!repository.containsActiveVehicle(vehicleAttributes)) {
                        // The active VIN is cleared before Single.error is returned, so the
                        // clearing has already happened when the error reaches subscribers.
                        repository.clearActiveVin();
                        error = new ApiException(ApiErrorCause.VEHICLE_DOES_NOT_EXIST);
                        return Single.error(error);
                    }
                }
                // In the lenient path the list is still emitted. For example, with the flag true
                // and a non-empty list lacking the active vehicle, the active VIN is cleared and
                // the list goes through unchanged.
                if (!repository.containsActiveVehicle(vehicleAttributes)) {
                    repository.clearActiveVin();
                }
                return Single.just(vehicleAttributes);
            }
            case 1: {
                String vin = (String) obj;
                // This only records, at apply time, whether the wake-up relay currently holds a
                // status. That Boolean then goes to VehicleLookupMapper2 together with the VIN.
                Single hasWakeUpStatus = Single.just(this.repository.wakeUpStatusRelay.current() != null);
                VehicleLookupMapper2 function = new VehicleLookupMapper2(this.repository, vin, 1);
                return new io.reactivex.internal.operators.single.j_2<>(hasWakeUpStatus, function);
            }
            case 2:
                return this.repository.combineVehicleData((String) obj);
            default:
                return this.repository.combineVehicleData((String) obj);
        }
    }
}
