/*
 * A serialized vehicle sleep state: whether the vehicle is asleep, a scheduled wake-up time, and
 * the time the status was created, with the times stored as Joda DateTime ISO strings. The
 * factories stamp timestamp with the current time, and isWakeUpTimerToggled reports whether the
 * scheduled time is still ahead.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;

import java.util.Objects;

import serialization.JsonFieldName;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Keep
public class WakeUpStatus {

    @JsonFieldName("asleep")
    private final boolean asleep;

    @JsonFieldName("scheduledWakeUpTime")
    private final String scheduledWakeUpTime;

    @JsonFieldName("timestamp")
    private final String timestamp;

    /**
     * The default is awake, with both the scheduled time and the timestamp set to now; since that
     * scheduled time is never after the current time, isWakeUpTimerToggled returns false for it.
     */
    public WakeUpStatus() {
        this(false, DateTime.now().toString(), DateTime.now().toString());
    }

    private WakeUpStatus(boolean asleep, String scheduledWakeUpTime, String timestamp) {
        this.asleep = asleep;
        this.scheduledWakeUpTime = scheduledWakeUpTime;
        this.timestamp = timestamp;
    }

    public static WakeUpStatus asleep(String scheduledWakeUpTime) {
        return new WakeUpStatus(true, scheduledWakeUpTime, DateTime.now().toString());
    }

    public static WakeUpStatus awake(String scheduledWakeUpTime) {
        return new WakeUpStatus(false, scheduledWakeUpTime, DateTime.now().toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WakeUpStatus that = (WakeUpStatus) o;
        // timestamp takes part in equality, so two statuses with the same state and wake time but
        // created at different instants are not equal.
        return asleep == that.asleep &&
                Objects.equals(scheduledWakeUpTime, that.scheduledWakeUpTime) &&
                timestamp.equals(that.timestamp);
    }

    public String getScheduledWakeUpTime() {
        return scheduledWakeUpTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(asleep, scheduledWakeUpTime, timestamp);
    }

    public boolean isAsleep() {
        return asleep;
    }

    /**
     * A null scheduled time means no timer is set. Otherwise the string is parsed as ISO 8601 and
     * compared with now; the zone change does not move the instant, and unparseable text throws
     * IllegalArgumentException.
     */
    public boolean isWakeUpTimerToggled() {
        if(scheduledWakeUpTime != null) {
            return DateTime.parse(scheduledWakeUpTime).withZone(DateTimeZone.getDefault()).isAfterNow();
        } else {
            return false;
        }
    }
}
