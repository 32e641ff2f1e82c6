/*
 * Focus listener for the reauth dialog's password field. When the field loses focus, it hands the
 * fragment's h0() result and the password input from the fragment's binding to a static helper.
 */
package app.reauth;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    /**
     * The fragment is read on each focus change, so its binding must still be set whenever the
     * password field can lose focus.
     */
    public final ReauthDialogFragment fragment;

    public PasswordFocusListener(ReauthDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Hide the keyboard once the password field loses focus
        if (!hasFocus) {
            com.google.gson.internal.d_2.j(fragment.h0(), (TextInputEditText) fragment.binding.passwordInput);
        }
    }
}
