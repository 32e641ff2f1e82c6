/*
 * Forwards a tap on a schedule row to an optional callback by passing it the row's scheduleId, and
 * does nothing when the callback is null. ZenvoVioAdapter attaches it only to the whole row of
 * editable items.
 */
package zenvovio.ui;

import android.view.View;

import qg.l_2;

public final class ScheduleClickListener implements View.OnClickListener {

    public final l_2 callback;
    public final ScheduleItem scheduleData;

    public ScheduleClickListener(l_2 callback, ScheduleItem scheduleData) {
        this.callback = callback;
        this.scheduleData = scheduleData;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        ScheduleItem scheduleData = this.scheduleData;
        rg.i.e(scheduleData, "$scheduleData");
        if (callback != null) {
            callback.s(scheduleData.scheduleId);
        }
    }
}
