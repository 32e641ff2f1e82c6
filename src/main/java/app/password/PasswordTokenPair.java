/*
 * Immutable value pairing an access token with a new password, comparing and hashing both strings
 * in field order.
 */
package app.password;

import rg.i;

public final class PasswordTokenPair {
    public final String accessToken;
    public final String newPassword;

    public PasswordTokenPair(String accessToken, String newPassword) {
        i.e(accessToken, "accessToken");
        i.e(newPassword, "newPassword");
        this.accessToken = accessToken;
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        // The output contains the token and the password exactly as stored.
        return "PasswordTokenPair(accessToken=" + this.accessToken + ", newPassword=" + this.newPassword + ')';
    }

    @Override
    public int hashCode() {
        // Field order matters: for "t" and "p" the hash is 116 * 31 + 112 = 3708, with int
        // overflow wrapping for long strings.
        int result = this.accessToken.hashCode() * 31 + this.newPassword.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PasswordTokenPair)) {
            return false;
        } else {
            PasswordTokenPair other = (PasswordTokenPair) o;
            if (!i.a(this.accessToken, other.accessToken)) {
                return false;
            } else if (!i.a(this.newPassword, other.newPassword)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
