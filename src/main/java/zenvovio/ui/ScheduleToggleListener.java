/*
 * Forwards a change of a row's switch to an optional callback as the row's scheduleId and the new
 * checked state; a null callback makes it do nothing. ZenvoVioAdapter attaches it only to the
 * switch of normal rows.
 */
package zenvovio.ui;

import android.widget.CompoundButton;

import qg.p_2;

public final class ScheduleToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final p_2 callback;
    public final ScheduleItem scheduleData;

    public ScheduleToggleListener(p_2 callback, ScheduleItem scheduleData) {
        this.callback = callback;
        this.scheduleData = scheduleData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        p_2 callback = this.callback;
        ScheduleItem scheduleData = this.scheduleData;
        rg.i.e(scheduleData, "$scheduleData");
        if (callback != null) {
            callback.z(scheduleData.scheduleId, isChecked);
        }
    }
}
