/*
 * Reacts to the minute picker of a TwelveHourDateTimeDialog: it repairs day, period and hour only
 * when missing and sets the minute from the picked position before refreshing the pickers.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class MinutePickerListener implements NumberPicker.OnValueChangeListener {
    public final TwelveHourDateTimeDialog owner;

    public MinutePickerListener(TwelveHourDateTimeDialog twelveHourDateTimeDialog) {
        this.owner = twelveHourDateTimeDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        TwelveHourDateTimeDialog dialog = this.owner;
        // Each level falls back to its first entry when the selected one is missing.
        DayOfSchedule2 dayOfSchedule = (DayOfSchedule2) ((TreeMap) dialog.getSchedule12().days).get(dialog.getIndex12().dayKey);
        if (dayOfSchedule == null) {
            dayOfSchedule = (DayOfSchedule2) ((TreeMap) dialog.getSchedule12().days).firstEntry().getValue();
            dialog.getIndex12().dayKey = dayOfSchedule.dayNumber;
        }
        PeriodSchedule periodSchedule = dayOfSchedule.periodsOfDay.get(dialog.getIndex12().periodKey);
        if (periodSchedule == null) {
            periodSchedule = dayOfSchedule.periodsOfDay.firstEntry().getValue();
        }
        dialog.getIndex12().periodKey = periodSchedule.period.getIndex();
        // The hour is looked up by key within the period, so an hour key that belongs to another
        // period falls back to this period's first hour.
        HourOfDay hourOfDay = periodSchedule.hoursOfDay.get(dialog.getIndex12().hourKey);
        if (hourOfDay == null) {
            hourOfDay = periodSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex12().hourKey = hourOfDay.hour;
        // The minute comes straight from the position, with no lookup of a stored value.
        dialog.getIndex12().minuteKey = hourOfDay.minuteAt(newVal);
        dialog.updatePickers();
    }
}
