package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the children DeleteAccountView inflates: close and delete buttons, progress and
 * the password confirmation field with its error text.
 */
public final class DeleteAccountBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ImageButton btnCloseDeleteAccount;

    public final Button deleteAccountButton;

    public final ProgressBar deleteAccountProgressPasswordProgressBar;

    public final TextInputLayout passwordConfirm;

    public final TextInputEditText passwordEtConfirm;

    public final TextView passwordNoMatchError;

    public DeleteAccountBinding(ConstraintLayout root, ImageButton btnCloseDeleteAccount, Button deleteAccountButton, ProgressBar deleteAccountProgressPasswordProgressBar, TextInputLayout passwordConfirm, TextInputEditText passwordEtConfirm, TextView passwordNoMatchError) {
        this.root = root;
        this.btnCloseDeleteAccount = btnCloseDeleteAccount;
        this.deleteAccountButton = deleteAccountButton;
        this.deleteAccountProgressPasswordProgressBar = deleteAccountProgressPasswordProgressBar;
        this.passwordConfirm = passwordConfirm;
        this.passwordEtConfirm = passwordEtConfirm;
        this.passwordNoMatchError = passwordNoMatchError;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
