/*
 * Schedule list entry of type CHARGE_PERIOD_HEADER with no fields; getIndex returns -2, apart from
 * the -1 that the empty, add and limit rows return.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public final class ChargePeriodHeaderItem implements ScheduleListItem {

    @Override
    public final int getIndex() {
        return -2;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.CHARGE_PERIOD_HEADER;
    }
}
