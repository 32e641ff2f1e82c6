/*
 * Immutable alarm record of an id, an active flag and an end-time string, with value equality:
 * equals and hashCode both use all three fields, so equal alarms also hash alike in hash-based
 * collections.
 */
package alarm3;

import telberio.ToggleMappingFunctions;

import androidx.activity.e_2;

import rg.i;

public final class AlarmEntity {
    public final String id;
    public final boolean active;
    public final String endTime;

    /**
     * Argument order is id, endTime, active, which differs from the field order, so callers must
     * not swap the last two.
     */
    public AlarmEntity(final String id, final String endTime, final boolean active) {
        this.id = id;
        this.active = active;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AlarmEntity)) {
            return false;
        }
        final AlarmEntity alarmEntity = (AlarmEntity)o;
        return i.a(this.id, alarmEntity.id) && this.active == alarmEntity.active && i.a(this.endTime, alarmEntity.endTime);
    }

    @Override
    public int hashCode() {
        final String id = this.id;
        final int n = (id != null) ? id.hashCode() : 0;
        final boolean active = this.active;
        int hashCode = 0;
        final int n2 = active ? 1 : 0;
        final String endTime = this.endTime;
        if (endTime != null) {
            hashCode = endTime.hashCode();
        }
        // A null string counts as 0 and active as 1 or 0; for example, null id, active true and
        // null endTime give (0*31+1)*31+0 = 31.
        return (n * 31 + n2) * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder b = e_2.b("AlarmEntity(id=");
        b.append(this.id);
        b.append(", active=");
        b.append(this.active);
        b.append(", endTime=");
        return ToggleMappingFunctions.j(b, this.endTime, ')');
    }
}
