/*
 * Holds one day's hours, keyed and sorted by hour, and looks an hour up by its position in that
 * order.
 */
package app.datechooser;

import java.util.ArrayList;
import java.util.TreeMap;

public final class DayOfScheduleByHour {
    public int dayNumber;
    public TreeMap<Integer, HourOfDay> hoursOfDay;

    public DayOfScheduleByHour(int i) {
        this.dayNumber = i;
        this.hoursOfDay = new TreeMap<>();
    }

    public final void addHour(HourOfDay hourOfDay) {
        // A second hour with the same number replaces the first.
        this.hoursOfDay.put(Integer.valueOf(hourOfDay.hour), hourOfDay);
    }

    // Hour at the given position, or the first hour when the position is out of range.
    public final HourOfDay hourAt(int i) {
        Object obj;
        TreeMap<Integer, HourOfDay> treeMap = this.hoursOfDay;
        // Example: hours 9, 10, 14; position 1 gives 10, position 3 or more gives 9. An empty map
        // makes firstKey throw.
        if (treeMap.size() <= i) {
            obj = treeMap.firstKey();
        } else {
            obj = new ArrayList(treeMap.keySet()).get(i);
        }
        return this.hoursOfDay.get((Integer) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DayOfScheduleByHour) && ((DayOfScheduleByHour) obj).dayNumber == this.dayNumber;
    }

    @Override
    public final int hashCode() {
        return this.dayNumber;
    }
}
