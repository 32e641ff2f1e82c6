/*
 * Immutable value pairing a password with whether it passed validation. Equality compares both
 * fields, and the hash is built from the same two.
 */
package app.changepassword.di;

import androidx.appcompat.widget.y0_2;

import runtime.Checks;

public final class ValidPasswordPair {
    public final String password;
    public final boolean valid;

    public ValidPasswordPair(String str, boolean z) {
        this.password = str;
        this.valid = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidPasswordPair)) {
            return false;
        }
        ValidPasswordPair validPasswordPair = (ValidPasswordPair) obj;
        if (!Checks.areEqual(this.password, validPasswordPair.password)) {
            return false;
        }
        return this.valid == validPasswordPair.valid;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.password.hashCode() * 31;
        int i = this.valid ? 1 : 0;
        // i is 0 or 1, so the term adds the flag directly. For example, a password with hashCode 2
        // gives 62 when invalid and 63 when valid.
        return hashCode + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return y0_2.a(androidx.activity.e_2.b("ValidPasswordPair(password=").append(this.password).append(", isValid="), this.valid, ')');
    }
}
