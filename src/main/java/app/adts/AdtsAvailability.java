/*
 * Holds two flags that say whether adding and removing a vehicle are offered. It gives value
 * equality, hashing and a text form over both flags.
 */
package app.adts;

import androidx.appcompat.widget.y0_2;

public final class AdtsAvailability {

    public final boolean isAddVehicleAvailable;
    public final boolean isRemoveVehicleAvailable;

    public AdtsAvailability(boolean isAddVehicleAvailable, boolean isRemoveVehicleAvailable) {
        this.isAddVehicleAvailable = isAddVehicleAvailable;
        this.isRemoveVehicleAvailable = isRemoveVehicleAvailable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdtsAvailability)) {
            return false;
        }
        AdtsAvailability adtsAvailability = (AdtsAvailability) obj;
        // Equal exactly when both flags match; null or any other class fails the instanceof check
        // and gives false.
        return this.isAddVehicleAvailable == adtsAvailability.isAddVehicleAvailable && this.isRemoveVehicleAvailable == adtsAvailability.isRemoveVehicleAvailable;
    }

    public int hashCode() {
        int addAvailable = this.isAddVehicleAvailable ? 1 : 0;
        // Each flag becomes 0 or 1 and the add flag is multiplied by 31, so the only hashes are 0,
        // 1, 31 and 32; for example, add true and remove false gives 31, and both true gives 32.
        int i = (addAvailable != 0 ? 1 : addAvailable) * 31;
        int removeAvailable = this.isRemoveVehicleAvailable ? 1 : 0;
        return i + (removeAvailable == 0 ? removeAvailable : 1);
    }

    public String toString() {
        StringBuilder b = androidx.activity.e_2.b("AdtsAvailability(isAddVehicleAvailable=");
        b.append(this.isAddVehicleAvailable);
        b.append(", isRemoveVehicleAvailable=");
        return y0_2.a(b, this.isRemoveVehicleAvailable, ')');
    }
}
