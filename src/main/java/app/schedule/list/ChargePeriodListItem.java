/*
 * Schedule list row for one charge period, holding a start and end HourMinute plus two boolean
 * flags, all in final fields. equals compares all four fields and hashCode folds the same four in
 * the same order, so two rows built from equal data are equal and hash alike. getIndex is always
 * 0, so unlike IxdaTorListItem the index does not tell rows of this type apart.
 */
package app.schedule.list;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

import rg.i;

import schedule.HourMinute;

public final class ChargePeriodListItem implements ScheduleListItem {

    public final HourMinute endTime;

    public final boolean is24HourTimeFormat;

    public final boolean isUpdating;

    public final HourMinute startTime;

    public ChargePeriodListItem(HourMinute startTime, HourMinute endTime, boolean is24HourTimeFormat, boolean isUpdating) {
        i.e(startTime, "startTime");
        i.e(endTime, "endTime");
        this.startTime = startTime;
        this.endTime = endTime;
        this.is24HourTimeFormat = is24HourTimeFormat;
        this.isUpdating = isUpdating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePeriodListItem)) {
            return false;
        }
        ChargePeriodListItem chargePeriodListItem = (ChargePeriodListItem) obj;
        if (!i.a(this.startTime, chargePeriodListItem.startTime)) {
            return false;
        }
        if (!i.a(this.endTime, chargePeriodListItem.endTime)) {
            return false;
        }
        if (this.is24HourTimeFormat != chargePeriodListItem.is24HourTimeFormat) {
            return false;
        }
        return this.isUpdating == chargePeriodListItem.isUpdating;
    }

    @Override
    public final int getIndex() {
        // Every charge period row returns 0, unlike the -1 and -2 of the section rows.
        return 0;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.CHARGE_PERIOD_ITEM;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in which booleans count as 1 or 0: with start hash s, end hash e,
        // is24HourTimeFormat true and isUpdating false, the result is ((s*31+e)*31+1)*31+0, with
        // int overflow wrapping.
        int result = this.startTime.hashCode() * 31;
        result = (this.endTime.hashCode() + result) * 31;
        result = (result + (this.is24HourTimeFormat ? 1 : 0)) * 31;
        return result + (this.isUpdating ? 1 : 0);
    }

    @Override
    public final String toString() {
        return y0_2.a(e_2.b("ChargePeriodListItem(startTime=").append(this.startTime).append(", endTime=")
                .append(this.endTime).append(", is24HourTimeFormat=").append(this.is24HourTimeFormat).append(", isUpdating="), this.isUpdating, ')');
    }
}
