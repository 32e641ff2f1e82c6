/*
 * Immutable value holding a new password, its confirmation and a validity flag. Equality compares
 * all three fields, and the hash is built from the same three.
 */
package app.changepassword.di;

import androidx.appcompat.widget.y0_2;

import hashing.HashCodes;
import runtime.Checks;

public final class ValidPasswordConfirmedPair {
    public final String newPassword;
    public final String confirmPassword;
    public final boolean valid;

    public ValidPasswordConfirmedPair(String str, String str2, boolean z) {
        this.newPassword = str;
        this.confirmPassword = str2;
        this.valid = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidPasswordConfirmedPair)) {
            return false;
        }
        ValidPasswordConfirmedPair validPasswordConfirmedPair = (ValidPasswordConfirmedPair) obj;
        if (!Checks.areEqual(this.newPassword, validPasswordConfirmedPair.newPassword)) {
            return false;
        }
        if (!Checks.areEqual(this.confirmPassword, validPasswordConfirmedPair.confirmPassword)) {
            return false;
        }
        return this.valid == validPasswordConfirmedPair.valid;
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order that equals compares them, so equal pairs hash
        // equally.
        int hashCode = this.newPassword.hashCode() * 31;
        int hash = HashCodes.combine(this.confirmPassword, hashCode, 31);
        int i = this.valid ? 1 : 0;
        // Since i is 0 or 1, this term adds exactly that amount: a valid pair adds 1 and an
        // invalid pair adds 0. For example, a hash of 10 becomes 11 when valid.
        return hash + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        return y0_2.a(androidx.activity.e_2.b("ValidPasswordConfirmedPair(newPassword=").append(this.newPassword)
                .append(", confirmPassword=").append(this.confirmPassword).append(", isValid="), this.valid, ')');
    }
}
