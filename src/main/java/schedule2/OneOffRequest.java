/*
 * Wraps the single execution string of a one-off schedule request, stored once by the constructor
 * and written under the execution JSON key.
 */
package schedule2;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class OneOffRequest {
    @JsonFieldName("execution")
    private final String execution;

    public OneOffRequest(String execution) {
        this.execution = execution;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OneOffRequest)) {
            return false;
        }
        OneOffRequest other = (OneOffRequest) object;
        if (i.a(execution, other.execution) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // execution must be non-null whenever the hash is taken, because its hashCode is called
        // with no null check; OneOffResponse returns 0 in that case instead.
        return execution.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("OneOffRequest(execution=");
        return ToggleMappingFunctions.appendAndClose(builder, execution, ')');
    }
}
