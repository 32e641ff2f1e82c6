/*
 * Immutable value holding a new password and its confirmation, with equality and hashing over both
 * strings in field order.
 */
package app.password;

import rg.i;

public final class PasswordPair {
    public final String passwordNew;
    public final String passwordConfirm;

    public PasswordPair(String passwordNew, String passwordConfirm) {
        i.e(passwordNew, "passwordNew");
        i.e(passwordConfirm, "passwordConfirm");
        this.passwordNew = passwordNew;
        this.passwordConfirm = passwordConfirm;
    }

    @Override
    public String toString() {
        // The output contains both strings exactly as stored.
        return "PasswordPair(passwordNew=" + this.passwordNew + ", passwordConfirm=" + this.passwordConfirm + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields in order, so swapping them usually changes the hash; for "a" and "b"
        // it is 97 * 31 + 98 = 3105, and large values wrap on int overflow.
        int result = this.passwordNew.hashCode() * 31 + this.passwordConfirm.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PasswordPair)) {
            return false;
        } else {
            PasswordPair other = (PasswordPair) o;
            if (!i.a(this.passwordNew, other.passwordNew)) {
                return false;
            } else if (!i.a(this.passwordConfirm, other.passwordConfirm)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
