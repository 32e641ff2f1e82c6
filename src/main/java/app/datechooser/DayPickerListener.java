/*
 * Reacts to the day picker of a TwelveHourDateTimeDialog. It sets the day from the picked
 * position, then walks down period, hour and minute, keeping each current key if the new day has
 * it and else taking the first one, writes every level back to the dialog's shared index, and asks
 * the dialog to refresh its pickers.
 */
package app.datechooser;

import android.widget.NumberPicker;

import java.util.TreeMap;

public final class DayPickerListener implements NumberPicker.OnValueChangeListener {
    public final TwelveHourDateTimeDialog owner;

    public DayPickerListener(TwelveHourDateTimeDialog twelveHourDateTimeDialog) {
        this.owner = twelveHourDateTimeDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        TwelveHourDateTimeDialog dialog = this.owner;
        dialog.getIndex12().dayKey = dialog.getSchedule12().dayKeyAt(newVal);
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
        // The period key is read back from the chosen schedule rather than kept, so after a
        // fallback it names the period actually used.
        dialog.getIndex12().periodKey = periodSchedule.period.getIndex();
        HourOfDay hourOfDay = periodSchedule.hoursOfDay.get(dialog.getIndex12().hourKey);
        if (hourOfDay == null) {
            hourOfDay = periodSchedule.hoursOfDay.firstEntry().getValue();
        }
        dialog.getIndex12().hourKey = hourOfDay.hour;
        Integer minute = hourOfDay.minutesOfHour.get(dialog.getIndex12().minuteKey);
        int intValue;
        if (minute == null) {
            // Uses the first entry's value, not its key; the found-minute branch also stores a
            // value.
            intValue = hourOfDay.minutesOfHour.firstEntry().getValue().intValue();
        } else {
            intValue = minute;
        }
        dialog.getIndex12().minuteKey = intValue;
        dialog.updatePickers();
    }
}
