/*
 * Supplies metric range figures from Range, either for the vehicle type fixed at construction
 * (getValue) or for a type named on each call (getValueForType). This lets one Range yield both
 * hybrid and electric figures.
 */
package app.range.summary;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.range.Range;

public final class MetricRangeValueProvider extends RangeValueProvider {
    public MetricRangeValueProvider(VehicleType vehicleType) {
        super(vehicleType);
    }

    @Override
    public final Integer getValue(Range range) {
        rg.i.e(range, "range");
        return range.getMetricValue(this.vehicleType);
    }

    @Override
    public final Integer getValueForType(Range range, VehicleType innerVehicleType) {
        rg.i.e(range, "range");
        rg.i.e(innerVehicleType, "innerVehicleType");
        return range.getMetricValue(innerVehicleType);
    }
}
