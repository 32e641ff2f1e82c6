/*
 * Schedule list entry of type DEPARTURE_TIMERS_LIMIT with no fields that reports index -1 and
 * relies on Object identity for equality.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public final class DepartureTimersLimitItem implements ScheduleListItem {

    @Override
    public final int getIndex() {
        return -1;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.DEPARTURE_TIMERS_LIMIT;
    }
}
