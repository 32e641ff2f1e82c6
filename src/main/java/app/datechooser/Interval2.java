/*
 * Value object for a span from startTime to endTime, the step in minutes between selectable times,
 * and the starting day number that Schedule uses as its first day key when it walks the span.
 */
package app.datechooser;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import strings.ListUtils;

public final class Interval2 {
    public final DateTime startTime;
    public final DateTime endTime;
    public final int dayShift;
    public final int minuteInterval;

    public Interval2(DateTime startTime, DateTime endTime, int dayShift, int minuteInterval) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayShift = dayShift;
        this.minuteInterval = minuteInterval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval2)) {
            return false;
        }
        Interval2 that = (Interval2) other;
        // Times go through DateTime.equals, which also compares chronology, so the same instant in
        // different zones counts as unequal.
        return Intrinsics.areEqual(this.startTime, that.startTime) && Intrinsics.areEqual(this.endTime, that.endTime) && this.dayShift == that.dayShift && this.minuteInterval == that.minuteInterval;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal intervals get equal hash
        // codes; the start time is weighted by 31 before the end time is added.
        return Integer.hashCode(this.minuteInterval) + HashUtils.combine(this.dayShift, (this.endTime.hashCode() + (this.startTime.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return ListUtils.appendAndClose(androidx.activity.e_2.b("Interval(startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", dayShift=").append(this.dayShift).append(", minuteInterval="), this.minuteInterval, ')');
    }
}
