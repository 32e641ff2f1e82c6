/*
 * Immutable value holding an active flag and two nullable strings, created and violation. Every
 * constructor ends in the three-argument one. equals, hashCode and toString all use the same three
 * fields in the same order, so two objects that are equal also hash alike.
 */
package alert;

import telberio.ToggleMappingFunctions;

import androidx.activity.e_2;

import rg.Intrinsics;

public final class AlertEntity {

    public final boolean active;

    public final String created;

    public final String violation;

    public AlertEntity() {
        // Delegates through the int constructor, giving active false and both strings null.
        this(0);
    }

    // The argument is ignored; every field takes its default value.
    public AlertEntity(int defaults) {
        this(false, null, null);
    }

    public AlertEntity(boolean active, String created, String violation) {
        this.active = active;
        this.created = created;
        this.violation = violation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertEntity)) {
            return false;
        }
        AlertEntity alertEntity = (AlertEntity) other;
        if (this.active != alertEntity.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, alertEntity.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.violation, alertEntity.violation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int active = this.active ? 1 : 0;
        // The flag contributes 1 or 0. Example: active true with both strings null gives (1*31 +
        // 0)*31 + 0 = 961.
        int result = (active != 0 ? 1 : active) * 31;
        String created = this.created;
        // A null string adds 0 instead of calling hashCode.
        int resultWithCreated = (result + (created == null ? 0 : created.hashCode())) * 31;
        String violation = this.violation;
        return resultWithCreated + (violation != null ? violation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order, each after its label.
        StringBuilder stringBuilder = e_2.b("AlertEntity(active=");
        stringBuilder.append(this.active);
        stringBuilder.append(", created=");
        stringBuilder.append(this.created);
        stringBuilder.append(", violation=");
        return ToggleMappingFunctions.appendWithChar(stringBuilder, this.violation, ')');
    }
}
