/*
 * Contract shared by every schedule list row: an int index and a ScheduleViewType naming the row's
 * kind.
 */
package app.schedule.list;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public interface ScheduleListItem {
    int getIndex();

    ScheduleViewType getType();
}
