/*
 * Code-and-reason value whose only constructor fixes the code to NO_PONG and leaves the reason
 * null.
 */
package app.utils;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

public final class StompError {
    public final String code;
    public final String reason;

    public final int hashCode() {
        // Computes 31 * hash(code) + hash(reason), counting a null field as 0. The default
        // instance therefore hashes to 31 * "NO_PONG".hashCode().
        return ((this.code == null ? 0 : this.code.hashCode()) * 31 + (this.reason == null ? 0 : this.reason.hashCode()));
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof StompError && rg.i.a(this.code, ((StompError) other).code) && rg.i.a(this.reason, ((StompError) other).reason);
    }

    public final String toString() {
        return ToggleMappingFunctions.j(e_2.b("StompError(code=").append(this.code).append(", reason="), this.reason, ')');
    }

    public StompError() {
        super();
        code = "NO_PONG";
        reason = null;
    }
}
