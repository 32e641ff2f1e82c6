package resultmapping;

import app.changepassword.di.ValidPasswordPair;

import io.reactivex.functions.Function;

import app.changepassword.di.ValidPasswordConfirmedPair;
import app.password.PasswordPair;

/**
 * Joins a checked password with its validation result. kind 1: the captured value is the password
 * string, giving a ValidPasswordPair; kind 2: the captured value is the submitted PasswordPair,
 * giving a ValidPasswordConfirmedPair.
 */
public final class StringResultMapper implements Function<Object, Object> {
    public final Object captured;
    public final int kind;

    public StringResultMapper(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object valid) {
        if (this.kind == 1) {
            return new ValidPasswordPair((String) this.captured, (Boolean) valid);
        }
        PasswordPair passwordPair = (PasswordPair) this.captured;
        return new ValidPasswordConfirmedPair(passwordPair.passwordNew, passwordPair.passwordConfirm, (Boolean) valid);
    }
}
