/*
 * Holds the clock hours of one AM or PM period in HourComparator order, so 12 comes before 1
 * through 11; equality and hashing depend only on the period.
 */
package app.datechooser;

import com.prireto.core.style.views.datetimepicker.Period;

import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodSchedule {
    public Period period;
    public TreeMap<Integer, HourOfDay> hoursOfDay;

    public PeriodSchedule(Period period) {
        this.period = period;
        this.hoursOfDay = new TreeMap<>(new HourComparator());
    }

    /**
     * Copies the keys into a list on each call; an index past the end falls back to the first
     * hour, an empty map throws NoSuchElementException, and a negative index throws
     * IndexOutOfBoundsException.
     */
    public final HourOfDay hourAt(int index) {
        Object key;
        if (this.hoursOfDay.size() <= index) {
            key = this.hoursOfDay.firstKey();
            Intrinsics.checkNotNullExpressionValue(key, "{\n            hoursOfDay.firstKey()\n        }");
        } else {
            key = new ArrayList<>(this.hoursOfDay.keySet()).get(index);
        }
        return this.hoursOfDay.get(((Number) key).intValue());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PeriodSchedule && ((PeriodSchedule) other).period == this.period;
    }

    @Override
    public final int hashCode() {
        return this.period.getIndex();
    }
}
