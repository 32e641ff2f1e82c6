/*
 * Supplies both item comparisons for list diffing. Type 0 compares InactiveVehicleInfo items, the
 * kind PendingVehicleAdapter's rows hold, and other types compare ClimateItemChecked items.
 */
package app.callback;

import androidx.recyclerview.widget.DiffUtil;

import app.vehicle.InactiveVehicleProvider;
import climate2.ClimateItemChecked;

public final class VehicleDiffCallback extends androidx.recyclerview.widget.r_2.e_2 {

    public final int type;

    public VehicleDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean a(Object first, Object second) {
        int i = this.type;
        // a and b run the identical rg.i.a test, so both comparisons give the same answer for a
        // pair. Items of the wrong class for the type throw ClassCastException.
        return i != 0 ? rg.i.a((ClimateItemChecked) first, (ClimateItemChecked) second) : rg.i.a((InactiveVehicleProvider.InactiveVehicleInfo) first, (InactiveVehicleProvider.InactiveVehicleInfo) second);
    }

    @Override
    public final boolean b(Object first, Object second) {
        int i = this.type;
        return i != 0 ? rg.i.a((ClimateItemChecked) first, (ClimateItemChecked) second) : rg.i.a((InactiveVehicleProvider.InactiveVehicleInfo) first, (InactiveVehicleProvider.InactiveVehicleInfo) second);
    }
}
