/*
 * Carries an interval schedule for a request: a duration in seconds, first and previous execution
 * strings and a timezone id, each written under the JSON key its annotation names. The fields are
 * final and set once by the constructor, and equals, hashCode and toString read all four.
 */
package schedule2;

import app.remote.resources.CalendarTypeResource;
import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class IntervalRequest {
    @JsonFieldName("durationSeconds")
    private final int durationSeconds;
    @JsonFieldName("firstExecution")
    private final String firstExecution;
    @JsonFieldName("previousExecution")
    private final String previousExecution;
    @JsonFieldName("timezoneId")
    private final String timezoneId;

    /**
     * Arguments come in a different order from the fields, with firstExecution before
     * durationSeconds, so swapping the string arguments at a call site still compiles.
     */
    public IntervalRequest(String firstExecution, int durationSeconds, String previousExecution, String timezoneId) {
        this.durationSeconds = durationSeconds;
        this.firstExecution = firstExecution;
        this.previousExecution = previousExecution;
        this.timezoneId = timezoneId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntervalRequest)) {
            return false;
        }
        IntervalRequest other = (IntervalRequest) object;
        // The primitive duration is compared first with !=, so two requests that differ only in
        // duration fail here before any string is checked.
        if (durationSeconds != other.durationSeconds) {
            return false;
        }
        if (!i.a(firstExecution, other.firstExecution)) {
            return false;
        }
        if (!i.a(previousExecution, other.previousExecution)) {
            return false;
        }
        if (!i.a(timezoneId, other.timezoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a duration of 60 starts the hash at 60 * 31
        // = 1860 before firstExecution is folded in by CalendarTypeResource.combineHash.
        int intHash = Integer.hashCode(durationSeconds) * 31;
        int result1 = CalendarTypeResource.combineHash(firstExecution, intHash, 31);
        int previousExecutionHash;
        // previousExecution may be null, and then it adds 0 to the hash.
        if (previousExecution == null) {
            previousExecutionHash = 0;
        } else {
            previousExecutionHash = previousExecution.hashCode();
        }
        int result2 = (result1 + previousExecutionHash) * 31;
        // timezoneId is dereferenced with no null check, so it must be non-null whenever this hash
        // is taken.
        return timezoneId.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("IntervalRequest(durationSeconds=");
        builder.append(durationSeconds);
        builder.append(", firstExecution=");
        builder.append(firstExecution);
        builder.append(", previousExecution=");
        builder.append(previousExecution);
        builder.append(", timezoneId=");
        return ToggleMappingFunctions.appendAndClose(builder, timezoneId, ')');
    }
}
