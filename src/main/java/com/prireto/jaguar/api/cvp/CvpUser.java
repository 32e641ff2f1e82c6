/*
 * Immutable user identity made of a username and an override flag. Both no-argument and
 * int-argument construction produce the same default user.
 */
package com.prireto.jaguar.api.cvp;

import androidx.appcompat.widget.y0_2;

public final class CvpUser {
    public final boolean isOverride;
    public final String username;

    public CvpUser() {
        this(0);
    }

    // Falls back to the default values.
    public CvpUser(int mask) {
        // Whatever int is passed, the result has username "USER_NOT_KNOWN" and isOverride false,
        // so it equals any other default user.
        this("USER_NOT_KNOWN", false);
    }

    public CvpUser(String username, boolean isOverride) {
        // Only the username goes through rg.i.e; the flag is a primitive and needs no check.
        rg.i.e(username, "username");
        this.username = username;
        this.isOverride = isOverride;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvpUser)) {
            return false;
        }
        CvpUser cvpUser = (CvpUser) obj;
        if (!rg.i.a(this.username, cvpUser.username)) {
            return false;
        }
        return this.isOverride == cvpUser.isOverride;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the login request: a username hash of 7 with isOverride false
        // gives 7 * 31 + 0 = 217.
        return (this.isOverride ? 1 : 0) + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.b("CvpUser(username=");
        sb.append(this.username);
        sb.append(", isOverride=");
        return y0_2.a(sb, this.isOverride, ')');
    }
}
