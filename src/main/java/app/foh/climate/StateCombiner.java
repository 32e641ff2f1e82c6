/*
 * Combiner function for ActiveFohStatusUseCase: it takes the latest service set, availability
 * flag, vehicle attributes and vehicle type and returns them as one FohState.
 */
package app.foh.climate;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.Function4;

import java.util.Set;

import rg.i;

public final class StateCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    @Override
    public final R apply(T1 obj1, T2 obj2, T3 obj3, T4 obj4) {

        i.f(obj1, "t1");

        i.f(obj2, "t2");

        i.f(obj3, "t3");

        i.f(obj4, "t4");

        // The casts rely on argument position; passing the inputs in another order throws
        // ClassCastException.
        VehicleType vehicleType = (VehicleType) obj4;

        VehicleAttributes vehicleAttributes = (VehicleAttributes) obj3;

        boolean booleanValue = (Boolean) obj2;

        Set set = (Set) obj1;

        return (R) new ActiveFohStatusUseCase.FohState(set, booleanValue, vehicleAttributes, vehicleType);
    }
}
