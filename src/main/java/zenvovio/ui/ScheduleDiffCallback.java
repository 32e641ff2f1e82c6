/*
 * Compares two list entries for ZenvoVioAdapter, which hands an instance with kind 0 to the
 * ListAdapter constructor; any other kind treats the entries as VehicleAttributesDataHolder
 * values. Method a passes the whole items to rg.i.a, while b passes only their identifiers,
 * scheduleId or vin.
 */
package zenvovio.ui;

import androidx.recyclerview.widget.r_2;

import app.vehicle.VehicleAttributesDataHolder;

public final class ScheduleDiffCallback extends r_2.e_2 {

    /**
     * Fixed at construction; an entry of a type other than the one kind expects fails its cast
     * with a ClassCastException.
     */
    public final int kind;

    public ScheduleDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return rg.i.a((ScheduleItem) oldItem, (ScheduleItem) newItem);
            default:
                return rg.i.a((VehicleAttributesDataHolder) oldItem, (VehicleAttributesDataHolder) newItem);

        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                ScheduleItem oldSchedule = (ScheduleItem) oldItem;
                ScheduleItem newSchedule = (ScheduleItem) newItem;
                return rg.i.a(oldSchedule.scheduleId, newSchedule.scheduleId);
            }
            default: {
                VehicleAttributesDataHolder oldHolder = (VehicleAttributesDataHolder) oldItem;
                VehicleAttributesDataHolder newHolder = (VehicleAttributesDataHolder) newItem;
                return rg.i.a(oldHolder.vin, newHolder.vin);
            }
        }
    }
}
