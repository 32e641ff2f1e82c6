/*
 * Holds the execution string of a one-off schedule read back from JSON, exposed unchanged through
 * getExecution and used by equals, hashCode and toString.
 */
package schedule2;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class OneOffResponse {
    @JsonFieldName("execution")
    private String execution;

    /**
     * Returns null as long as nothing has assigned the field.
     */
    public final String getExecution() {
        return execution;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OneOffResponse)) {
            return false;
        }
        OneOffResponse other = (OneOffResponse) object;
        if (i.a(execution, other.execution) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null execution hashes to 0, so a response with no execution can still be hashed,
        // unlike OneOffRequest.
        if (execution == null) {
            return 0;
        } else {
            return execution.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("OneOffResponse(execution=");
        return ToggleMappingFunctions.appendAndClose(builder, execution, ')');
    }
}
