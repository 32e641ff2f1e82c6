package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the new and confirm password page of R.layout.change_password_activity.
 */
public final class ChangePasswordNewConfirmBinding implements l1.a_2 {
    public final LinearLayout root;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText newPasswordInput;

    public final TextView errorTextview;

    public final TextView requirementsTextview;

    public ChangePasswordNewConfirmBinding(LinearLayout root, TextInputEditText confirmPasswordInput, TextInputEditText newPasswordInput, TextView errorTextview, TextView requirementsTextview) {
        this.root = root;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.errorTextview = errorTextview;
        this.requirementsTextview = requirementsTextview;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
