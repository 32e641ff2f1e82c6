/*
 * Maps one upstream value into a per-VIN result, with two behaviors chosen by kind. Kind 0 takes
 * the list of all vehicle attributes. It returns io.reactivex.i.x of the first entry whose VIN
 * matches the captured VIN, ignoring case, or the shared u_2.a value when none matches. Any other
 * kind takes a Boolean and returns either the held wake-up status mapped through
 * WakeUpStatusMapper or a fresh fetchWakeUpStatus call for the VIN.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Iterator;
import java.util.List;

public final class VehicleLookupMapper2 implements io.reactivex.functions.m_2 {
    public final int kind;
    public final VehicleRepository repository;
    public final String vin;

    public VehicleLookupMapper2(VehicleRepository baseVehicleRepository, String $vin, int kind) {
        this.kind = kind;
        this.repository = baseVehicleRepository;
        this.vin = $vin;
    }

    @Override
    public final Object apply(Object allVehicleAttributes) {
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository this$0 = this.repository;
                    String $vin = this.vin;
                    Iterable iterable = (List) allVehicleAttributes;
                    rg.i.e(this$0, "this$0");
                    rg.i.e($vin, "$vin");
                    rg.i.e(iterable, "allVehicleAttributes");
                    // An empty list sets element to null on the first test. With list VINs "abc1"
                    // then "ABC1" and captured "Abc1", the first entry wins because a match ends
                    // the loop.
                    Iterator iterator = iterable.iterator();
                    Object element;
                    // first vehicle whose VIN matches, ignoring case
                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                    } while (!fj.i.A(((VehicleAttributes) element).getVin(), $vin, true));
                    VehicleAttributes it = (VehicleAttributes) element;
                    // No match is signalled by the u_2.a value, so a null is never returned to the
                    // caller.
                    return it != null ? io.reactivex.i.x(it)
                            : io.reactivex.internal.operators.observable.u_2.a;
                }
            default:
                {
                    VehicleRepository this$02 = this.repository;
                    String $vin2 = this.vin;
                    // Unboxing throws NullPointerException if the incoming Boolean is null.
                    boolean booleanValue = (Boolean) allVehicleAttributes;
                    rg.i.e(this$02, "this$0");
                    rg.i.e($vin2, "$vin");
                    io.reactivex.o lock;
                    // When the flag is true, the held wake-up status is taken first and then mapped
                    // for this VIN. When it is false, the wake-up status is fetched directly.
                    if (booleanValue) {
                        io.reactivex.o headers = this$02.wakeUpStatusRelay.observe().r();
                        // The captured VIN and 1 go to WakeUpStatusMapper, which j_2 applies to
                        // the relay stream after r().
                        WakeUpStatusMapper data = new WakeUpStatusMapper(this$02, $vin2, 1);
                        lock = new io.reactivex.internal.operators.single.j_2<>(headers, data);
                    } else {
                        lock = this$02.fetchWakeUpStatus($vin2);
                    }
                    return lock;
                }
        }
    }
}
