/*
 * Reads a weekly schedule back from JSON: day strings, a time and a timezone id under the keys
 * their annotations name. The getters return the fields unchanged, including the list itself. Any
 * field may be null, since nothing here assigns them.
 */
package schedule2;

import java.util.List;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class WeeklyResponse {
    @JsonFieldName("daysOfWeek")
    private List<String> daysOfWeek;
    @JsonFieldName("time")
    private String time;
    @JsonFieldName("timezoneId")
    private String timezoneId;

    /**
     * Returns the stored list itself, so a caller that changes it also changes this response's
     * equals and hashCode.
     */
    public final List<String> getDaysOfWeek() {
        return daysOfWeek;
    }

    public final String getTime() {
        return time;
    }

    public final String getTimezoneId() {
        return timezoneId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeeklyResponse)) {
            return false;
        }
        WeeklyResponse other = (WeeklyResponse) object;
        if (!i.a(daysOfWeek, other.daysOfWeek)) {
            return false;
        }
        if (!i.a(time, other.time)) {
            return false;
        }
        if (!i.a(timezoneId, other.timezoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int daysOfWeekHash;
        if (daysOfWeek == null) {
            daysOfWeekHash = 0;
        } else {
            daysOfWeekHash = daysOfWeek.hashCode();
        }
        // This expands to (days * 31 + time) * 31 + timezone, with 0 for each null. List.hashCode
        // depends on order, so the same days listed in another order usually hash differently.
        int result1 = daysOfWeekHash * 31;

        int timeHash;
        if (time == null) {
            timeHash = 0;
        } else {
            timeHash = time.hashCode();
        }
        int result2 = result1 + timeHash;

        int timezoneIdHash;
        if (timezoneId == null) {
            timezoneIdHash = 0;
        } else {
            timezoneIdHash = timezoneId.hashCode();
        }
        return result2 * 31 + timezoneIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("WeeklyResponse(daysOfWeek=");
        builder.append(daysOfWeek);
        builder.append(", time=");
        builder.append(time);
        builder.append(", timezoneId=");
        return ToggleMappingFunctions.appendAndClose(builder, timezoneId, ')');
    }
}
