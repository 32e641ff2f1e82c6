/*
 * Holds the timing of a schedule request as up to three alternatives, interval, oneOff and weekly,
 * each written under its own JSON key. The four-argument constructor drops any alternative whose
 * bit is set in its mask before storing. The no-argument form passes mask 7, so all three end up
 * null. Nothing here checks how many alternatives stay set.
 */
package schedule2;

import json.JsonFieldName;
import rg.i;

public final class TimingRequest {
    @JsonFieldName("interval")
    private final IntervalRequest interval;
    @JsonFieldName("oneOff")
    private final OneOffRequest oneOff;
    @JsonFieldName("weekly")
    private final WeeklyRequest weekly;

    // Each set bit in mask leaves the matching field null.
    public TimingRequest(IntervalRequest interval, OneOffRequest oneOff, WeeklyRequest weekly, int mask) {
        // Bit 1 clears interval, bit 2 clears oneOff and bit 4 clears weekly. For example, mask 5
        // clears interval and weekly and keeps oneOff as passed.
        if ((mask & 1) != 0) {
            interval = null;
        }
        if ((mask & 2) != 0) {
            oneOff = null;
        }
        if ((mask & 4) != 0) {
            weekly = null;
        }
        this.interval = interval;
        this.oneOff = oneOff;
        this.weekly = weekly;
    }

    public TimingRequest() {
        // 7 is binary 111 and sets all three bits, so the three null arguments are cleared
        // regardless.
        this(null, null, null, 7);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimingRequest)) {
            return false;
        }
        TimingRequest other = (TimingRequest) object;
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
        // Each null alternative counts as 0, so a timing with every field null hashes to 0.
        int intervalHash;
        if (interval == null) {
            intervalHash = 0;
        } else {
            intervalHash = interval.hashCode();
        }

        int oneOffHash;
        if (oneOff == null) {
            oneOffHash = 0;
        } else {
            oneOffHash = oneOff.hashCode();
        }
        int result1 = intervalHash * 31 + oneOffHash;

        int weeklyHash;
        if (weekly == null) {
            weeklyHash = 0;
        } else {
            weeklyHash = weekly.hashCode();
        }
        return result1 * 31 + weeklyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("TimingRequest(interval=");
        builder.append(interval);
        builder.append(", oneOff=");
        builder.append(oneOff);
        builder.append(", weekly=");
        builder.append(weekly);
        builder.append(')');
        return builder.toString();
    }
}
