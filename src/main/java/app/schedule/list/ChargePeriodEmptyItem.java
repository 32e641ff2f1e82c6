/*
 * Schedule list entry of type CHARGE_PERIOD_EMPTY with no fields; getIndex returns the fixed -1,
 * and lacking equals, two instances match only by identity.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public final class ChargePeriodEmptyItem implements ScheduleListItem {

    @Override
    public final int getIndex() {
        return -1;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.CHARGE_PERIOD_EMPTY;
    }
}
