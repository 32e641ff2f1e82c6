/*
 * Mutable view model for a range display: icon, title, value text, chevron flag, charging
 * description, vehicle type and validity flag, with field-by-field equals, hashCode and toString.
 * All fields are public and non-final. Changing one after the object is put in a hash-based
 * collection changes its hash and can make the entry impossible to find.
 */
package app.range;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.range.RangeIcon;

import rg.i;

public final class RangeDetailsForRangeView {
    public RangeIcon rangeIcon;
    public String title;
    public String rangeValue;
    public boolean isRangeChevron;
    public String chargingDescription;
    public VehicleType vehicleType;
    public boolean isValid;

    public RangeDetailsForRangeView(
            RangeIcon rangeIcon,
            String title,
            String rangeValue,
            boolean isRangeChevron,
            String chargingDescription,
            VehicleType vehicleType,
            boolean isValid
    ) {
        // hashCode assumes title, rangeValue and vehicleType are non-null. Because these fields
        // are public, assigning null to one later makes hashCode throw NullPointerException.
        i.e(title, "title");
        i.e(rangeValue, "rangeValue");
        i.e(vehicleType, "vehicleType");
        this.rangeIcon = rangeIcon;
        this.title = title;
        this.rangeValue = rangeValue;
        this.isRangeChevron = isRangeChevron;
        this.chargingDescription = chargingDescription;
        this.vehicleType = vehicleType;
        this.isValid = isValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RangeDetailsForRangeView)) return false;

        RangeDetailsForRangeView other = (RangeDetailsForRangeView) o;

        if (rangeIcon != other.rangeIcon) return false;
        if (!i.a(title, other.title)) return false;
        if (!i.a(rangeValue, other.rangeValue)) return false;
        if (isRangeChevron != other.isRangeChevron) return false;
        if (!i.a(chargingDescription, other.chargingDescription)) return false;
        if (vehicleType != other.vehicleType) return false;
        return isValid == other.isValid;
    }

    @Override
    public int hashCode() {
        // rangeIcon is not checked by the constructor, so it is hashed null-safely.
        int result = rangeIcon == null ? 0 : rangeIcon.hashCode();
        // Worked example: with a null icon the hash starts at 0, so after this step it equals the
        // title's hash t, and the next step gives 31t plus the range value's hash.
        result = 31 * result + title.hashCode();
        result = 31 * result + rangeValue.hashCode();
        result = 31 * result + (isRangeChevron ? 1 : 0);
        // chargingDescription is hashed null-safely, with null contributing 0.
        result = 31 * result + (chargingDescription == null ? 0 : chargingDescription.hashCode());
        result = 31 * result + vehicleType.hashCode();
        result = 31 * result + (isValid ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RangeDetailsForRangeView(rangeIcon=" + rangeIcon +
                ", title=" + title +
                ", rangeValue=" + rangeValue +
                ", isRangeChevron=" + isRangeChevron +
                ", chargingDescription=" + chargingDescription +
                ", vehicleType=" + vehicleType +
                ", isValid=" + isValid +
                ')';
    }
}
