package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the current-password page of R.layout.change_password_activity (changePassword_current).
 */
public final class ChangePasswordCurrentBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final TextView errorView;

    public final FrameLayout progressLayout;

    public final TextInputEditText passwordEditText;

    public final TextView emailTextview;

    public ChangePasswordCurrentBinding(ConstraintLayout root, TextView errorView, FrameLayout progressLayout, TextInputEditText passwordEditText, TextView emailTextview) {
        this.root = root;
        this.errorView = errorView;
        this.progressLayout = progressLayout;
        this.passwordEditText = passwordEditText;
        this.emailTextview = emailTextview;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
