package app.ui;

import android.util.Patterns;

/**
 * The check the sign-in and reset-password screens run on the e-mail address the user typed: true
 * for a well-formed address.
 */
public final class EmailAddressCheck implements PredicateCheck<String> {

    @Override
    public final boolean matches(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
