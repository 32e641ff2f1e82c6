/*
 * Describes a weekly timing as days-of-week and time-of-day strings plus an optional timezone,
 * compared and hashed by value.
 */
package schedule3;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyTimingEntity {
    public final String daysOfWeek;
    public final String time;
    public final String timezone;

    public WeeklyTimingEntity(String daysOfWeek, String time, String timezone) {
        this.daysOfWeek = daysOfWeek;
        this.time = time;
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WeeklyTimingEntity)) {
            return false;
        }

        WeeklyTimingEntity otherWeeklyTimingEntity = (WeeklyTimingEntity) other;
        // Fields are compared in declaration order, returning false at the first mismatch; a null
        // matches only another null.
        if (!Intrinsics.areEqual(daysOfWeek, otherWeeklyTimingEntity.daysOfWeek)) return false;
        else if (!Intrinsics.areEqual(time, otherWeeklyTimingEntity.time)) return false;
        else if (!Intrinsics.areEqual(timezone, otherWeeklyTimingEntity.timezone)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // daysOfWeek and time are hashed directly, so they must be non-null here, while a null
        // timezone adds 0, giving hash = (31 * daysOfWeek.hashCode() + time.hashCode()) * 31 + the
        // timezone's hash or 0.
        int result = daysOfWeek.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeeklyTimingEntity("
                + "daysOfWeek="
                + daysOfWeek
                + ", time="
                + time
                + ", timezone="
                + timezone
                + ')';
    }
}
