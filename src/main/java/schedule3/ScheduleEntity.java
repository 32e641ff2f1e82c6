/*
 * Represents one schedule: its identity, name, on/off flag, an optional duration, the target it
 * acts on by id and type, and three optional timing shapes, weekly, one-off and interval. All nine
 * fields are final and take part in equals, hashCode and toString, so two instances are equal only
 * when every field matches, with the nested timing entities compared by their own value equality.
 * The class itself does not limit how many of the timing fields are set.
 */
package schedule3;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEntity {
    public final String id;
    public final String name;
    public final boolean enabled;
    /**
     * Boxed so a schedule can have no duration; null is a valid value here and is handled in
     * equals and hashCode.
     */
    public final Integer duration;
    public final String targetId;
    public final String targetType;
    public final WeeklyTimingEntity weeklyTiming;
    public final OneOffTimingEntity oneOffTiming;
    public final IntervalTimingEntity intervalTiming;

    public ScheduleEntity(
            String id,
            String name,
            boolean enabled,
            Integer duration,
            String targetId,
            String targetType,
            WeeklyTimingEntity weeklyTiming,
            OneOffTimingEntity oneOffTiming,
            IntervalTimingEntity intervalTiming) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.duration = duration;
        this.targetId = targetId;
        this.targetType = targetType;
        this.weeklyTiming = weeklyTiming;
        this.oneOffTiming = oneOffTiming;
        this.intervalTiming = intervalTiming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScheduleEntity)) {
            return false;
        }

        ScheduleEntity otherScheduleEntity = (ScheduleEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed
        // durations compare by value rather than by reference.
        if (!Intrinsics.areEqual(id, otherScheduleEntity.id)) return false;
        else if (!Intrinsics.areEqual(name, otherScheduleEntity.name)) return false;
        else if (enabled != otherScheduleEntity.enabled) return false;
        else if (!Intrinsics.areEqual(duration, otherScheduleEntity.duration)) return false;
        else if (!Intrinsics.areEqual(targetId, otherScheduleEntity.targetId)) return false;
        else if (!Intrinsics.areEqual(targetType, otherScheduleEntity.targetType))
            return false;
        else if (!Intrinsics.areEqual(weeklyTiming, otherScheduleEntity.weeklyTiming))
            return false;
        else if (!Intrinsics.areEqual(oneOffTiming, otherScheduleEntity.oneOffTiming))
            return false;
        else if (!Intrinsics.areEqual(intervalTiming, otherScheduleEntity.intervalTiming))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // id is hashed without a null check, while every other reference field contributes 0 when
        // null; enabled contributes 1 or 0.
        int result = id.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);

        // Nested timing hashes come from their own hashCode, which keeps this hash consistent with
        // the value-based equals above.
        result = 31 * result + (weeklyTiming != null ? weeklyTiming.hashCode() : 0);
        result = 31 * result + (oneOffTiming != null ? oneOffTiming.hashCode() : 0);
        result = 31 * result + (intervalTiming != null ? intervalTiming.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ScheduleEntity("
                + "id="
                + id
                + ", name="
                + name
                + ", enabled="
                + enabled
                + ", duration="
                + duration
                + ", targetId="
                + targetId
                + ", targetType="
                + targetType
                + ", weeklyTiming="
                + weeklyTiming
                + ", oneOffTiming="
                + oneOffTiming
                + ", intervalTiming="
                + intervalTiming
                + ')';
    }
}
