package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.bottom_sheet_alarm_sounding (the alarm-is-sounding bottom sheet).
 */
public final class AlarmSoundingBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Space bottomPadding;

    public final AppCompatImageView closeButton;

    public final AppCompatTextView description;

    public final AppCompatImageView icon;

    public final AppCompatButton resetButton;

    public final ConstraintLayout layout;

    public final AppCompatTextView title;

    public AlarmSoundingBinding(ConstraintLayout root, Space bottomPadding, AppCompatImageView closeButton, AppCompatTextView description, AppCompatImageView icon, AppCompatButton resetButton, ConstraintLayout layout, AppCompatTextView title) {
        this.root = root;
        this.bottomPadding = bottomPadding;
        this.closeButton = closeButton;
        this.description = description;
        this.icon = icon;
        this.resetButton = resetButton;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
