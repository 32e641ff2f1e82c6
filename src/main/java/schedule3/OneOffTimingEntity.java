/*
 * Describes a single scheduled run by one execution string, compared and hashed by that value.
 */
package schedule3;

import kotlin.jvm.internal.Intrinsics;

public final class OneOffTimingEntity {
    public final String execution;

    public OneOffTimingEntity(String execution) {
        this.execution = execution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OneOffTimingEntity)) {
            return false;
        }

        OneOffTimingEntity otherOneOffTimingEntity = (OneOffTimingEntity) other;

        if (!Intrinsics.areEqual(execution, otherOneOffTimingEntity.execution)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null execution hashes to 0, matching equals, which treats two null executions as
        // equal.
        return execution != null ? execution.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OneOffTimingEntity(" + "execution=" + execution + ')';
    }
}
