/*
 * Describes a weekly schedule to send: a list of day strings, a time string and a timezone id,
 * each written under its JSON key. The constructor takes time and timezoneId first and the day
 * list last, and stores all three as given.
 */
package schedule2;

import java.util.ArrayList;
import java.util.List;

import app.remote.resources.CalendarTypeResource;
import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class WeeklyRequest {
    @JsonFieldName("daysOfWeek")
    private final List<String> daysOfWeek;
    @JsonFieldName("time")
    private final String time;
    @JsonFieldName("timezoneId")
    private final String timezoneId;

    public WeeklyRequest(String time, String timezoneId, ArrayList daysOfWeek) {
        // The caller's list is kept by reference, not copied, so adding days to it later changes
        // this request's equals, hashCode and toString.
        this.daysOfWeek = daysOfWeek;
        this.time = time;
        this.timezoneId = timezoneId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeeklyRequest)) {
            return false;
        }
        WeeklyRequest other = (WeeklyRequest) object;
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
        // daysOfWeek and timezoneId are dereferenced with no null check, so both must be non-null
        // for hashing; time goes through CalendarTypeResource.combineHash.
        int daysOfWeekHash = daysOfWeek.hashCode();
        int result1 = daysOfWeekHash * 31;
        int result2 = CalendarTypeResource.combineHash(time, result1, 31);
        int timezoneIdHash = timezoneId.hashCode();
        return timezoneIdHash + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("WeeklyRequest(daysOfWeek=");
        builder.append(daysOfWeek);
        builder.append(", time=");
        builder.append(time);
        builder.append(", timezoneId=");
        return ToggleMappingFunctions.appendAndClose(builder, timezoneId, ')');
    }
}
