package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the success page of R.layout.change_password_activity.
 */
public final class ChangePasswordSuccessBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Button okButton;

    public final ImageView successIcon;

    public final TextView successText;

    public ChangePasswordSuccessBinding(ConstraintLayout root, Button okButton, ImageView successIcon, TextView successText, int variant) {
        this.root = root;
        this.okButton = okButton;
        this.successIcon = successIcon;
        this.successText = successText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
