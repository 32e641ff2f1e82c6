package app.params;

/**
 * The new password rules, chosen by the password complexity feature toggle. Without complexity a
 * password needs MIN_LENGTH characters; with it, also a lower-case letter, an upper-case letter
 * and a digit.
 */
public final class ParamsMapper {
    public static final int MIN_LENGTH = 8;

    public final boolean complexityEnabled;

    public ParamsMapper(boolean complexityEnabled) {
        this.complexityEnabled = complexityEnabled;
    }

    /**
     * Whether the password meets the rules.
     */
    public final Boolean map(String password) {
        if (password.length() < MIN_LENGTH) {
            return Boolean.FALSE;
        }
        if (!this.complexityEnabled) {
            return Boolean.TRUE;
        }
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        for (int index = 0; index < password.length(); index++) {
            char c = password.charAt(index);
            lower |= Character.isLowerCase(c);
            upper |= Character.isUpperCase(c);
            digit |= Character.isDigit(c);
        }
        return lower && upper && digit;
    }
}
