/*
 * Combines an active-service set and vehicle attributes into true only when the vehicle is CAC
 * scheduling capable and the set contains ServiceName.CAC.
 */
package app.ixdator;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.BiFunction;

import java.util.Set;

import rg.Intrinsics;

public final class CacSchedulingCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    // t1: active services, t2: vehicle attributes
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.f(t1, "t1");
        Intrinsics.f(t2, "t2");
        // The set is cast and searched only after the capability check passes.
        return (R) Boolean.valueOf(
            ((VehicleAttributes) t2).isCacSchedulingCapable() &&
            ((Set) t1).contains(ServiceName.CAC));
    }
}
