/*
 * Immutable pairing of an alarm id with its AlarmStatus, with value equality over both fields.
 */
package app.alarm;

import runtime.Intrinsics;

public final class PelteVoAlarm {
    public final String id;
    public final AlarmStatus status;

    public PelteVoAlarm(String id, AlarmStatus status) {
        // Both fields are checked for null here, which is why equals and hashCode dereference them
        // without guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PelteVoAlarm)) {
            return false;
        }
        PelteVoAlarm other = (PelteVoAlarm) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the id hash plus the status hash. For Inactive this uses the
        // singleton's identity hash, which stays consistent only while the one shared instance is
        // used.
        int result = id.hashCode() * 31;
        return status.hashCode() + result;
    }

    @Override
    public String toString() {
        return "PelteVoAlarm(id=" + id + ", status=" + status + ')';
    }
}
