/*
 * Holds one hour and its minutes, keyed in ascending order, with equality decided by the hour
 * alone.
 */
package app.datechooser;

import java.util.ArrayList;
import java.util.TreeMap;

public final class HourOfDay {
    public int hour;
    public TreeMap<Integer, Integer> minutesOfHour;

    public HourOfDay(int i) {
        this(i, new TreeMap());
    }

    public HourOfDay(int i, TreeMap<Integer, Integer> treeMap) {
        this.hour = i;
        // The given map is kept as is, so later changes made through either reference are shared.
        this.minutesOfHour = treeMap;
    }

    // Minute at the given position, or the first minute when the position is out of range.
    public final int minuteAt(int i) {
        return ((Number) (minutesOfHour.size() <= i ? minutesOfHour.firstKey() : new ArrayList(this.minutesOfHour.keySet()).get(i))).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two objects with the same hour are equal even if their minutes differ.
        return (obj instanceof HourOfDay) && ((HourOfDay) obj).hour == this.hour;
    }

    @Override
    public final int hashCode() {
        return this.hour;
    }
}
