/*
 * Reads a schedule's timing back from JSON as three optional alternatives, interval, oneOff and
 * weekly, under the keys their annotations name. The getters return each field as is. Equals,
 * hashCode and toString delegate to the nested response objects, and hashCode counts a null
 * alternative as 0.
 */
package schedule2;

import json.JsonFieldName;
import rg.i;

public final class TimingResponse {
    /**
     * Each field is declared final with the initializer null, and nothing in this class assigns it
     * again, so callers of the getters must expect null.
     */
    @JsonFieldName("interval")
    private final IntervalResponse interval = null;
    @JsonFieldName("oneOff")
    private final OneOffResponse oneOff = null;
    @JsonFieldName("weekly")
    private final WeeklyResponse weekly = null;

    public final IntervalResponse getInterval() {
        return interval;
    }

    public final OneOffResponse getOneOff() {
        return oneOff;
    }

    public final WeeklyResponse getWeekly() {
        return weekly;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimingResponse)) {
            return false;
        }
        TimingResponse other = (TimingResponse) object;
        if (!i.a(interval, other.interval)) {
            return false;
        }
        if (!i.a(oneOff, other.oneOff)) {
            return false;
        }
        if (!i.a(weekly, other.weekly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int intervalHash;
        if (interval == null) {
            intervalHash = 0;
        } else {
            intervalHash = interval.hashCode();
        }

        // The steps expand to (interval * 31 + oneOff) * 31 + weekly, the same order and
        // multiplier that TimingRequest uses. With only oneOff set, the hash is 31 times its hash.
        int result1 = intervalHash * 31;

        int oneOffHash;
        if (oneOff == null) {
            oneOffHash = 0;
        } else {
            oneOffHash = oneOff.hashCode();
        }
        int result2 = result1 + oneOffHash;

        int weeklyHash;
        if (weekly == null) {
            weeklyHash = 0;
        } else {
            weeklyHash = weekly.hashCode();
        }
        return result2 * 31 + weeklyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("TimingResponse(interval=");
        builder.append(interval);
        builder.append(", oneOff=");
        builder.append(oneOff);
        builder.append(", weekly=");
        builder.append(weekly);
        builder.append(')');
        return builder.toString();
    }
}
