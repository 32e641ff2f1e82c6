/*
 * Immutable pair of user and system settings; its equality, hash and text form are computed from
 * both fields.
 */
package app.peltevo.settings;

import androidx.activity.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class PelteVoSettings {
    public final UserSettings user;
    public final SystemSettings system;

    /**
     * Neither value is null-checked. equals tolerates nulls through Intrinsics.areEqual, but
     * hashCode throws NullPointerException on a null value.
     */
    public PelteVoSettings(final UserSettings user, final SystemSettings system) {
        this.user = user;
        this.system = system;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PelteVoSettings)) {
            return false;
        }
        final PelteVoSettings pelteVoSettings = (PelteVoSettings)o;
        return Intrinsics.areEqual(this.user, pelteVoSettings.user) && Intrinsics.areEqual(this.system, pelteVoSettings.system);
    }

    @Override
    public int hashCode() {
        int hashCode = this.user.hashCode();
        // The hash is 31 times the user hash plus the system hash, so swapping the two values
        // changes the result.
        return this.system.hashCode() + hashCode * 31;
    }

    @Override
    public String toString() {
        final StringBuilder b = e_2.b("PelteVoSettings(user=");
        b.append(this.user);
        b.append(", system=");
        b.append(this.system);
        b.append(')');
        return b.toString();
    }
}
