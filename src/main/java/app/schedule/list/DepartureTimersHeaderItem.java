/*
 * Schedule list entry of type DEPARTURE_TIMERS_HEADER with no fields; like the charge period
 * header, getIndex returns -2 rather than -1.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public final class DepartureTimersHeaderItem implements ScheduleListItem {

    @Override
    public final int getIndex() {
        return -2;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.DEPARTURE_TIMERS_HEADER;
    }
}
