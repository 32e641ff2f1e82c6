/*
 * Function3 used by ClimateTypeProvider to pack its three current stream values into one
 * ClimateInputs object.
 */
package climate;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Function3;

import java.util.Set;

/**
 * Combines active services, vehicle type and the capability flag into {@link ClimateTypeProvider.ClimateInputs}.
 */
public final class ClimateInputsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    @Override
    public final R apply(T1 services, T2 type, T3 enabled) {
        // A null flag throws on unboxing, and an argument of another type fails with
        // ClassCastException at these casts.
        boolean flag = ((Boolean) enabled).booleanValue();
        VehicleType vehicleType = (VehicleType) type;
        Set<ServiceName> set = (Set<ServiceName>) services;
        return (R) new ClimateTypeProvider.ClimateInputs(set, vehicleType, flag);
    }
}
