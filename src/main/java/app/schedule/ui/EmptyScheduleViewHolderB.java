/*
 * Holds a schedule list row whose bind ignores its item, leaving the row's views untouched on
 * every bind.
 */
package app.schedule.ui;

import android.view.View;

import app.schedule.list.ScheduleListItem;

public final class EmptyScheduleViewHolderB extends ScheduleItemViewHolder<ScheduleListItem> {

    public EmptyScheduleViewHolderB(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ScheduleListItem scheduleItemB) {
    }
}
