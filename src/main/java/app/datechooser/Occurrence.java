package app.datechooser;

/**
 * Slot in the 24-hour view: day number, 24-hour clock hour and minute, each used as the key of its
 * level in Schedule's days. Schedule.findOccurrence fills it and the 24-hour picker listeners move
 * it. All three start at 0.
 */
public final class Occurrence {
    public int day = 0;
    public int hour = 0;
    public int minute = 0;

}
