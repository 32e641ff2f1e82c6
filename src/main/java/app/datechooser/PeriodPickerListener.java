/*
 * Reacts to the period picker of a TwelveHourDateTimeDialog: it keeps the current day, sets the
 * period from the picked position, then keeps hour and minute where the new period has them or
 * takes each first entry, and refreshes the pickers from the shared index.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class PeriodPickerListener implements NumberPicker.OnValueChangeListener {
    public final TwelveHourDateTimeDialog owner;

    public PeriodPickerListener(TwelveHourDateTimeDialog twelveHourDateTimeDialog) {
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
        // periodKeyAt gives the key at that position in ascending order, or the first key when the
        // position is past the end, e.g. keys 0 and 1 with position 2 give 0.
        dialog.getIndex12().periodKey = dayOfSchedule.periodKeyAt(newVal);
        PeriodSchedule periodSchedule = dayOfSchedule.periodsOfDay.get(dialog.getIndex12().periodKey);
        if (periodSchedule == null) {
            periodSchedule = dayOfSchedule.periodsOfDay.firstEntry().getValue();
        }
        // The key is then replaced by the chosen schedule's period index, which is what later
        // lookups use.
        dialog.getIndex12().periodKey = periodSchedule.period.getIndex();
        HourOfDay hourOfDay = periodSchedule.hoursOfDay.get(dialog.getIndex12().hourKey);
        if (hourOfDay == null) {
            hourOfDay = periodSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex12().hourKey = hourOfDay.hour;
        Integer minute = hourOfDay.minutesOfHour.get(dialog.getIndex12().minuteKey);
        int intValue;
        if (minute == null) {
            intValue = hourOfDay.minutesOfHour.firstEntry().getValue().intValue();
        } else {
            intValue = minute;
        }
        dialog.getIndex12().minuteKey = intValue;
        dialog.updatePickers();
    }
}
