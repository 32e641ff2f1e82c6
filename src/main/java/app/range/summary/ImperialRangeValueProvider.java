/*
 * Supplies imperial range figures from Range. getValue uses the vehicle type fixed at
 * construction, while getValueForType lets a caller such as the hybrid summary ask for another
 * type's figure from the same Range.
 */
package app.range.summary;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.range.Range;

public final class ImperialRangeValueProvider extends RangeValueProvider {
    public ImperialRangeValueProvider(VehicleType vehicleType) {
        super(vehicleType);
    }

    @Override
    public final Integer getValue(Range range) {
        rg.i.e(range, "range");
        return range.getImperialValue(this.vehicleType);
    }

    @Override
    public final Integer getValueForType(Range range, VehicleType innerVehicleType) {
        rg.i.e(range, "range");
        rg.i.e(innerVehicleType, "innerVehicleType");
        return range.getImperialValue(innerVehicleType);
    }
}
