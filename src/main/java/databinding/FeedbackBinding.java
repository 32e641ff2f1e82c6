package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.feedback (the feedback form).
 */
public final class FeedbackBinding implements l1.a_2 {
    public final FrameLayout root;

    public final TextInputEditText descriptionInput;

    public final TextInputEditText titleInput;

    public final LinearLayout referenceIdContainer;

    public final ProgressBinding progress;

    public final TextInputLayout descriptionLayout;

    public final TextInputLayout titleLayout;

    public final TextView bodyText;

    public final TextView linksText;

    public final TextView referenceIdText;

    public final ToolbarBinding toolbarBinding;

    public FeedbackBinding(FrameLayout root, TextInputEditText descriptionInput, TextInputEditText titleInput, LinearLayout referenceIdContainer, ProgressBinding progress, TextInputLayout descriptionLayout, TextInputLayout titleLayout, TextView bodyText, TextView linksText, TextView referenceIdText, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.referenceIdContainer = referenceIdContainer;
        this.progress = progress;
        this.descriptionLayout = descriptionLayout;
        this.titleLayout = titleLayout;
        this.bodyText = bodyText;
        this.linksText = linksText;
        this.referenceIdText = referenceIdText;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
