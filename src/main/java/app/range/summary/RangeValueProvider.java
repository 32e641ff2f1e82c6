/*
 * Hides how a range number is read from Range, so the summaries need not know the unit system.
 * Subclasses use the vehicle type stored here for getValue.
 */
package app.range.summary;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.range.Range;

public abstract class RangeValueProvider {
    public final VehicleType vehicleType;

    public RangeValueProvider(VehicleType vehicleType2) {
        this.vehicleType = vehicleType2;
    }

    public abstract Integer getValue(Range range);

    public abstract Integer getValueForType(Range range, VehicleType vehicleType2);
}
