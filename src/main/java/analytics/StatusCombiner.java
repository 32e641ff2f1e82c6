/*
 * Combines nine positional values from a combineLatest into one RawVehicleAnalyticsProperties. The
 * type parameters are erased at runtime, so each slot's real type is fixed only by the casts in
 * apply and by the source order in VehicleStatusObservable.getMaybe.
 */
package analytics;

import app.vehicle2.VehicleStatusAndAttributes;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus;

import io.reactivex.functions.Function9;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StatusCombiner<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>
        implements Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9) {
        // Every argument is checked before any cast, so a null in any slot throws before the
        // properties object is built.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        Intrinsics.checkParameterIsNotNull(t5, "t5");
        Intrinsics.checkParameterIsNotNull(t6, "t6");
        Intrinsics.checkParameterIsNotNull(t7, "t7");
        Intrinsics.checkParameterIsNotNull(t8, "t8");
        Intrinsics.checkParameterIsNotNull(t9, "t9");
        // t1 must be VehicleStatusAndAttributes, t2 VehicleType, t3 a Set of services, t4 and t5
        // Booleans, t6 WauaAnalyticsStatus, t7 and t8 Booleans and t9 the resolution String;
        // reordering the sources without matching these casts throws ClassCastException.
        String screenResolution = (String) t9;
        boolean isNewAuthEnabled = ((Boolean) t8).booleanValue();
        boolean isNotificationsEnabled = ((Boolean) t7).booleanValue();
        WauaAnalyticsStatus wauaAnalyticsStatus = (WauaAnalyticsStatus) t6;
        boolean isCacEnabled = ((Boolean) t5).booleanValue();
        boolean isSendToCarEnabled = ((Boolean) t4).booleanValue();
        Set activeServices = (Set) t3;
        VehicleType vehicleType = (VehicleType) t2;
        VehicleStatusAndAttributes vehicleStatusAndAttributesAsLatest = (VehicleStatusAndAttributes) t1;
        // Values go to the constructor in slot order t1 to t9; the cast to R is unchecked, so a
        // caller expecting another R type fails only where it uses the result.
        return (R) new RawVehicleAnalyticsProperties(vehicleStatusAndAttributesAsLatest, vehicleType, activeServices, isSendToCarEnabled, isCacEnabled, wauaAnalyticsStatus, isNotificationsEnabled, isNewAuthEnabled, screenResolution);
    }
}
