/*
 * Schedule list entry of type DEPARTURE_TIMERS_ADD with no fields and the fixed index -1; lacking
 * equals, instances are equal only when they are the same object.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public final class DepartureTimersAddItem implements ScheduleListItem {

    @Override
    public final int getIndex() {
        return -1;
    }

    @Override
    public final ScheduleViewType getType() {
        return ScheduleViewType.DEPARTURE_TIMERS_ADD;
    }
}
