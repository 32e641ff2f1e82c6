package animation;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.functions.Function;

/**
 * The capture-free grouped Function of this package under the name its callers use: DayData's
 * cases, but for 9, whose caller (the vehicle position's status stream) hands in a VehicleStatus
 * and looks again for the position whenever the vehicle starts or stops being driven.
 */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 9) {
            return ((VehicleStatus) obj).isBeingDriven();
        }
        return new DayData(kind).apply(obj);
    }
}
