/*
 * Immutable hour-and-minute pair with value equality.
 */
package schedule;

public final class HourMinute {
    public final int hour;
    public final int minute;

    /**
     * There is no range check: any int pair is stored as given, for example 25 and 75.
     */
    public HourMinute(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourMinute)) {
            return false;
        }
        HourMinute hourMinute = (HourMinute) obj;
        if (this.hour != hourMinute.hour) {
            return false;
        }
        return this.minute == hourMinute.minute;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 7:30 hashes to 7*31+30 = 247, and 0:31 and
        // 1:0 both hash to 31.
        return (Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HourMinute(hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(')');
        return sb.toString();
    }
}
