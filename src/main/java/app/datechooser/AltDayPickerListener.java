/*
 * Reacts to the day picker of a DateTimeChooserDialog: it stores the chosen day in the dialog's
 * shared index, then walks hour and minute so both exist in that day, and finally asks the dialog
 * to refresh its pickers.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class AltDayPickerListener implements NumberPicker.OnValueChangeListener {
    public final DateTimeChooserDialog owner;

    public AltDayPickerListener(DateTimeChooserDialog dateTimeChooserDialog) {
        this.owner = dateTimeChooserDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        DateTimeChooserDialog dialog = this.owner;
        // newVal is a picker position, turned into a day key before any lookup.
        dialog.getIndex().day = dialog.getSchedule().dayKeyAt(newVal);
        // Each level falls back to its first entry when the selected one is missing.
        DayOfScheduleByHour dayOfSchedule = (DayOfScheduleByHour) ((TreeMap) dialog.getSchedule().days).get(dialog.getIndex().day);
        if (dayOfSchedule == null) {
            dayOfSchedule = (DayOfScheduleByHour) ((TreeMap) dialog.getSchedule().days).firstEntry().getValue();
            dialog.getIndex().day = dayOfSchedule.dayNumber;
        }
        // Example: index hour 14 but the new day only has hours 9 and 10, so hour becomes 9 and
        // the minute is then checked against hour 9.
        HourOfDay hourOfDay = dayOfSchedule.hoursOfDay.get(dialog.getIndex().hour);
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
