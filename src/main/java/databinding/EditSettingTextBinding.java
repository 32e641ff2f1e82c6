package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ToolbarBinding;

/**
 * View binding of R.layout.edit_setting_text (the edit nickname / registration screen).
 */
public final class EditSettingTextBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ImageView clearButton;

    public final EditText textInput;

    public final ToolbarBinding toolbarLayout;

    public final TextView description;

    public EditSettingTextBinding(ConstraintLayout root, ImageView clearButton, EditText textInput, ToolbarBinding toolbarLayout, TextView description) {
        this.root = root;
        this.clearButton = clearButton;
        this.textInput = textInput;
        this.toolbarLayout = toolbarLayout;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
