/*
 * Carries one duration in seconds as a primitive int, set once by the constructor and written
 * under the durationSeconds JSON key.
 */
package schedule2;

import json.JsonFieldName;
import util.ListUtils;

public final class PelteVoRequest {
    @JsonFieldName("durationSeconds")
    private final int durationSeconds;

    public PelteVoRequest(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelteVoRequest)) {
            return false;
        }
        PelteVoRequest other = (PelteVoRequest) object;
        // This is a plain int comparison, so 0 is an ordinary value here and never means unset.
        if (durationSeconds == other.durationSeconds) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode gives back the value itself, so a duration of 30 hashes to 30.
        return Integer.hashCode(durationSeconds);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("PelteVoRequest(durationSeconds=");
        return ListUtils.appendIntAndClose(builder, durationSeconds, ')');
    }
}
