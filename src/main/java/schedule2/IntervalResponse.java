/*
 * Reads an interval schedule back from JSON: a duration, first and previous execution strings and
 * a timezone id, each under the key its annotation names. No constructor or setter is declared, so
 * the fields change only through whatever fills them outside this class, and the getters hand them
 * out unchanged. Any of the four may be null, and hashCode checks each one.
 */
package schedule2;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class IntervalResponse {
    /**
     * This is a boxed Integer rather than an int, so a missing duration reads as null, not 0, and
     * callers of getDurationSeconds must handle null.
     */
    @JsonFieldName("durationSeconds")
    private Integer durationSeconds;
    @JsonFieldName("firstExecution")
    private String firstExecution;
    @JsonFieldName("previousExecution")
    private String previousExecution;
    @JsonFieldName("timezoneId")
    private String timezoneId;

    public final Integer getDurationSeconds() {
        return durationSeconds;
    }

    public final String getFirstExecution() {
        return firstExecution;
    }

    public final String getPreviousExecution() {
        return previousExecution;
    }

    public final String getTimezoneId() {
        return timezoneId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntervalResponse)) {
            return false;
        }
        IntervalResponse other = (IntervalResponse) object;
        // The boxed duration goes through i.a rather than ==, because == on two Integer objects
        // compares references.
        if (!i.a(durationSeconds, other.durationSeconds)) {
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
        int durationSecondsHash;
        if (durationSeconds == null) {
            durationSecondsHash = 0;
        } else {
            durationSecondsHash = durationSeconds.hashCode();
        }
        int firstExecutionHash;
        if (firstExecution == null) {
            firstExecutionHash = 0;
        } else {
            firstExecutionHash = firstExecution.hashCode();
        }
        // Fields combine as ((d * 31 + f) * 31 + p) * 31 + t, with 0 for each null. For example, a
        // duration of 2 with every string null gives 2 * 29791 = 59582.
        int result1 = (durationSecondsHash * 31) + firstExecutionHash;
        int previousExecutionHash;
        if (previousExecution == null) {
            previousExecutionHash = 0;
        } else {
            previousExecutionHash = previousExecution.hashCode();
        }
        int result2 = result1 * 31 + previousExecutionHash;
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
        StringBuilder builder = androidx.activity.e_2.b("IntervalResponse(durationSeconds=");
        builder.append(durationSeconds);
        builder.append(", firstExecution=");
        builder.append(firstExecution);
        builder.append(", previousExecution=");
        builder.append(previousExecution);
        builder.append(", timezoneId=");
        return ToggleMappingFunctions.appendAndClose(builder, timezoneId, ')');
    }
}
