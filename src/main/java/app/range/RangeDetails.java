/*
 * Immutable record of a metric flag, a charge, a range, a vehicle type and an availability flag.
 * equals, hashCode and toString are each built from all five fields.
 */
package app.range;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.range.Range;

import rg.i;

public final class RangeDetails {
    public final boolean isMetric;
    public final Charge charge;
    public final Range range;
    public final VehicleType vehicleType;
    public final boolean rangeDetailsAvailable;

    public RangeDetails(boolean isMetric, Charge charge, Range range, VehicleType vehicleType,
                 boolean rangeDetailsAvailable) {
        i.e(vehicleType, "vehicleType");
        this.isMetric = isMetric;
        this.charge = charge;
        this.range = range;
        this.vehicleType = vehicleType;
        this.rangeDetailsAvailable = rangeDetailsAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RangeDetails)) return false;

        RangeDetails other = (RangeDetails) o;

        if (isMetric != other.isMetric) return false;
        if (!i.a(charge, other.charge)) return false;
        if (!i.a(range, other.range)) return false;
        if (vehicleType != other.vehicleType) return false;
        return rangeDetailsAvailable == other.rangeDetailsAvailable;
    }

    @Override
    public int hashCode() {
        // Worked example: with isMetric true, charge and range null and availability false, the
        // result goes 1, 31, 961, then 29791 + h after the vehicle-type hash h, and finally 923521
        // + 31h.
        int result = (isMetric ? 1 : 0);
        // charge and range may be null; a null field contributes 0 to the hash.
        result = 31 * result + (charge != null ? charge.hashCode() : 0);
        result = 31 * result + (range != null ? range.hashCode() : 0);
        // vehicleType goes through a constructor check and is final, so it is hashed without a
        // null test.
        result = 31 * result + (vehicleType.hashCode());
        return 31 * result + (rangeDetailsAvailable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RangeDetails(isMetric=" + isMetric +
                ", charge=" + charge +
                ", range=" + range +
                ", vehicleType=" + vehicleType +
                ", rangeDetailsAvailable=" + rangeDetailsAvailable +
                ')';
    }
}
