package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the password page of R.layout.sign_in (signIn_view_password_layout).
 */
public final class SignInPasswordBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Button signInButton;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextView resetPasswordView;

    public SignInPasswordBinding(ConstraintLayout root, Button signInButton, TextInputLayout passwordLayout, TextInputEditText passwordInput, TextView resetPasswordView) {
        this.root = root;
        this.signInButton = signInButton;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.resetPasswordView = resetPasswordView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
