/*
 * Reacts to the minute picker of a DateTimeChooserDialog: day and hour are only repaired if
 * missing, and the minute is taken from the picked position.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class AltMinutePickerListener implements NumberPicker.OnValueChangeListener {
    public final DateTimeChooserDialog owner;

    public AltMinutePickerListener(DateTimeChooserDialog dateTimeChooserDialog) {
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
        HourOfDay hourOfDay = dayOfSchedule.hoursOfDay.get(dialog.getIndex().hour);
        if (hourOfDay == null) {
            hourOfDay = dayOfSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex().hour = hourOfDay.hour;
        // minuteAt returns the minute key at that position, or the first key when out of range;
        // with minutes 0, 15, 30, 45, position 3 gives 45 and position 7 gives 0.
        dialog.getIndex().minute = hourOfDay.minuteAt(newVal);
        dialog.updatePickers();
    }
}
