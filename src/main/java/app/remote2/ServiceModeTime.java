/*
 * Wraps one Joda DateTime, converts it to the default zone or to UTC millis, and bases equality,
 * hashing and text on that single value. dateTime is public and reassignable, so changing it after
 * the object is used as a hash key changes its hash.
 */
package app.remote2;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class ServiceModeTime {
    public DateTime dateTime;

    public ServiceModeTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    // The requested time as given; callers read it under this name.
    public final DateTime getTime() {
        return this.dateTime;
    }

    public final DateTime toDefaultZone() {
        // withZone keeps the same instant and changes only the zone used for field values.
        return this.dateTime.withZone(DateTimeZone.getDefault());
    }

    public final long toUtcMillis() {
        // Millis count the same instant in any zone, so this returns the same value as
        // dateTime.getMillis().
        return this.dateTime.withZone(DateTimeZone.UTC).getMillis();
    }

    public final boolean isMidnight() {
        // True only at epoch millisecond 0, not at midnight of an arbitrary day in local time.
        return this.dateTime.getMillis() == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ServiceModeTime.class == obj.getClass()) {
            // DateTime equality also compares chronology and zone, so the same instant held in two
            // different zones is not equal here.
            return this.dateTime.equals(((ServiceModeTime) obj).dateTime);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.dateTime});
    }

    @Override
    public final String toString() {
        return "ServiceModeTime{dateTime=" + this.dateTime + '}';
    }
}
