package y4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ProgressBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.debug_feedback_dialog, the shake-to-report feedback dialog.
 */
public final class FeedbackDialogBinding implements l1.a_2 {
    public final FrameLayout root;

    public final LinearLayout contentView;

    public final TextInputEditText descriptionEditText;

    public final TextInputEditText titleEditText;

    public final ProgressBinding progressView;

    public final Button shareButton;

    public final TextInputLayout descriptionLayout;

    public final TextInputLayout titleLayout;

    public final TextView bodyTextView;

    public FeedbackDialogBinding(FrameLayout root, LinearLayout contentView, TextInputEditText descriptionEditText,
            TextInputEditText titleEditText, ProgressBinding progressView, Button shareButton,
            TextInputLayout descriptionLayout, TextInputLayout titleLayout, TextView bodyTextView) {
        this.root = root;
        this.contentView = contentView;
        this.descriptionEditText = descriptionEditText;
        this.titleEditText = titleEditText;
        this.progressView = progressView;
        this.shareButton = shareButton;
        this.descriptionLayout = descriptionLayout;
        this.titleLayout = titleLayout;
        this.bodyTextView = bodyTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
