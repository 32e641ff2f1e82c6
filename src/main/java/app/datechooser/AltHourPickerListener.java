/*
 * Reacts to the hour picker of a DateTimeChooserDialog by keeping the current day, taking the hour
 * at the picked position and keeping the minute when that hour has it, then refreshing the pickers
 * from the updated shared index.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class AltHourPickerListener implements NumberPicker.OnValueChangeListener {
    public final DateTimeChooserDialog owner;

    public AltHourPickerListener(DateTimeChooserDialog dateTimeChooserDialog) {
        this.owner = dateTimeChooserDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        DateTimeChooserDialog dialog = this.owner;
        // Each level falls back to its first entry when the selected one is missing.
        DayOfScheduleByHour dayOfSchedule = (DayOfScheduleByHour) ((TreeMap) dialog.getSchedule().days).get(dialog.getIndex().day);
        if (dayOfSchedule == null) {
            dayOfSchedule = (DayOfScheduleByHour) ((TreeMap) dialog.getSchedule().days).firstEntry().getValue();
            dialog.getIndex().day = dayOfSchedule.dayNumber;
        }
        // hourAt maps the position to the hour key at that place in ascending order, or to the
        // first hour when the position is past the end, e.g. hours 8, 9, 12 and position 2 give
        // 12.
        HourOfDay hourOfDay = dayOfSchedule.hourAt(newVal);
        if (hourOfDay == null) {
            hourOfDay = dayOfSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex().hour = hourOfDay.hour;
        Integer minute = hourOfDay.minutesOfHour.get(dialog.getIndex().minute);
        int intValue;
        if (minute == null) {
            intValue = hourOfDay.minutesOfHour.firstEntry().getValue().intValue();
        } else {
            intValue = minute;
        }
        dialog.getIndex().minute = intValue;
        dialog.updatePickers();
    }
}
