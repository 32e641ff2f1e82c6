/*
 * Holds a schedule list row whose bind ignores the item, so binding never changes the row's views.
 */
package app.schedule.ui;

import android.view.View;

import app.schedule.list.ScheduleListItem;

public final class EmptyScheduleViewHolderA extends ScheduleItemViewHolder<ScheduleListItem> {

    public EmptyScheduleViewHolderA(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ScheduleListItem scheduleItemB) {
    }
}
