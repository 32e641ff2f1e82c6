/*
 * Reacts to the hour picker of a TwelveHourDateTimeDialog: day and period are kept or replaced by
 * their first entries, the hour comes from the picked position within the period, the minute is
 * kept when that hour has it, and the dialog then redraws its pickers from the shared index.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class HourPickerListener implements NumberPicker.OnValueChangeListener {
    public final TwelveHourDateTimeDialog owner;

    public HourPickerListener(TwelveHourDateTimeDialog twelveHourDateTimeDialog) {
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
        // The position is counted within the current period's hours, so the same position names
        // different hours once the period changes.
        HourOfDay hourOfDay = periodSchedule.hourAt(newVal);
        if (hourOfDay == null) {
            hourOfDay = periodSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex12().hourKey = hourOfDay.hour;
        // Example: minute key 45 kept from an earlier hour, when this hour only has keys 0 and 30,
        // is replaced by the first entry's value.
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
