package app.timepicker;

import app.datechooser.Schedule12h;
import app.datechooser.ScheduleKey;

/**
 * What the 12-hour picker shows: the schedule of selectable days, periods, hours and minutes, and
 * the slot currently selected in it.
 */
public class TimePointer {
    public final Schedule12h schedule12h;
    public final ScheduleKey index12h;

    public TimePointer(Schedule12h schedule12h, ScheduleKey index12h) {
        this.schedule12h = schedule12h;
        this.index12h = index12h;
    }
}
