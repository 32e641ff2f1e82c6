/*
 * Pairs a CvpUser with a CvpAuth as one stored value; the no-argument and int constructors both
 * build an empty pair, and the int's value is ignored.
 */
package com.prireto.jaguar.api.cvp;

import androidx.activity.e_2;

import rg.Intrinsics;

public final class CvpAuthCache {
    public final CvpAuth auth;
    public final CvpUser user;

    public CvpAuthCache() {
        this(0);
    }

    public CvpAuthCache(int i) {
        // CvpAuthRepository uses this empty pair as its starting value and again after clear().
        this(new CvpUser(0), new CvpAuth());
    }

    public CvpAuthCache(CvpUser user, CvpAuth auth) {
        Intrinsics.e(user, "user");
        Intrinsics.e(auth, "auth");
        this.user = user;
        this.auth = auth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvpAuthCache)) {
            return false;
        }
        CvpAuthCache cvpAuthCache = (CvpAuthCache) obj;
        return Intrinsics.areEqual(this.user, cvpAuthCache.user) && Intrinsics.areEqual(this.auth, cvpAuthCache.auth);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * user hash + auth hash; both fields are dereferenced, so they must be
        // non-null.
        return this.auth.hashCode() + (this.user.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder b = e_2.b("CvpAuthCache(user=");
        b.append(this.user);
        b.append(", auth=");
        b.append(this.auth);
        b.append(')');
        return b.toString();
    }
}
