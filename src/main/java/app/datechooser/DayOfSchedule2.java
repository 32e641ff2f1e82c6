package app.datechooser;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Equality and hash use only dayNumber, so two days with different periods but the same number
 * count as equal.
 */
public final class DayOfSchedule2 {
    public int dayNumber;
    public TreeMap<Integer, PeriodSchedule> periodsOfDay;

    public DayOfSchedule2(int i) {
        this.dayNumber = i;
        this.periodsOfDay = new TreeMap<>();
    }

    // Key at the given position, or the first key when the position is out of range.
    public final int periodKeyAt(int i) {
        // The keys are copied into a list on every call. For example, with keys {2, 5, 9}, i=1
        // gives 5 and i=3 gives 2. A negative i throws, and so does an empty map.
        return ((Number) (periodsOfDay.size() <= i ? periodsOfDay.firstKey() : new ArrayList(this.periodsOfDay.keySet()).get(i))).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DayOfSchedule2) && ((DayOfSchedule2) obj).dayNumber == this.dayNumber;
    }

    @Override
    public final int hashCode() {
        return this.dayNumber;
    }
}
