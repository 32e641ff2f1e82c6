/*
 * Reads one duration in seconds back from JSON under the durationSeconds key and exposes it
 * through getDurationSeconds. Equals, hashCode and toString all work from that one value.
 */
package schedule2;

import app.datechooser.HashUtils;
import json.JsonFieldName;
import rg.i;

/**
 * Uses a boxed Integer, unlike PelteVoRequest, so an unset duration stays null rather than 0.
 * Callers of getDurationSeconds must handle null.
 */
public final class PelteVoResponse {
    @JsonFieldName("durationSeconds")
    private Integer durationSeconds;

    public final Integer getDurationSeconds() {
        return durationSeconds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelteVoResponse)) {
            return false;
        }
        PelteVoResponse other = (PelteVoResponse) object;
        if (i.a(durationSeconds, other.durationSeconds) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null and a duration of 0 both hash to 0, so hashes alone cannot tell an unset duration
        // from zero.
        if (durationSeconds == null) {
            return 0;
        } else {
            return durationSeconds.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("PelteVoResponse(durationSeconds=");
        // The boxed value, possibly null, is passed as is to HashUtils.appendAndClose together
        // with the closing parenthesis.
        return HashUtils.appendAndClose(builder, durationSeconds, ')');
    }
}
