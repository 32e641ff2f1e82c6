package app.timepicker;

import app.datechooser.Occurrence;
import app.datechooser.Schedule;

/**
 * What the 24-hour picker shows: the schedule of selectable days, hours and minutes, and the slot
 * currently selected in it.
 */
public class PickerUpdate {
    public final Schedule schedule;
    public final Occurrence index;

    public PickerUpdate(Schedule schedule, Occurrence index) {
        this.schedule = schedule;
        this.index = index;
    }
}
