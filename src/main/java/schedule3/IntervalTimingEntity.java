/*
 * Describes a repeating schedule timing: a period in seconds plus first and previous execution
 * stamps and a timezone, all kept as strings and compared by value.
 */
package schedule3;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalTimingEntity {
    public final int durationSeconds;
    public final String firstExecution;
    public final String previousExecution;
    public final String timezone;

    /**
     * Parameter order differs from field order: firstExecution comes before durationSeconds, so
     * callers must pass the string first.
     */
    public IntervalTimingEntity(String firstExecution, int durationSeconds, String previousExecution, String timezone) {
        this.durationSeconds = durationSeconds;
        this.firstExecution = firstExecution;
        this.previousExecution = previousExecution;
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IntervalTimingEntity)) {
            return false;
        }

        IntervalTimingEntity otherTimingEntity = (IntervalTimingEntity) other;
        // The int field is compared first, as the cheapest check, before the nullable string
        // fields.
        if (durationSeconds != otherTimingEntity.durationSeconds) return false;
        if (!Intrinsics.areEqual(firstExecution, otherTimingEntity.firstExecution)) return false;
        else if (!Intrinsics.areEqual(previousExecution, otherTimingEntity.previousExecution)) return false;
        else if (!Intrinsics.areEqual(timezone, otherTimingEntity.timezone)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the duration itself, since Integer.hashCode returns its value; null strings
        // add 0, so with duration 60 and all strings null the result is 60*31*31*31 = 1787460.
        int result = Integer.hashCode(durationSeconds);
        result = 31 * result + (firstExecution != null ? firstExecution.hashCode() : 0);
        result = 31 * result + (previousExecution != null ? previousExecution.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IntervalTimingEntity("
                + "durationSeconds="
                + durationSeconds
                + ", firstExecution="
                + firstExecution
                + ", previousExecution="
                + previousExecution
                + ", timezone="
                + timezone
                + ')';
    }
}
