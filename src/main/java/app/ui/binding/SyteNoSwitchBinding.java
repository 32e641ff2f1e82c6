package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.widget.JlrSwitchCompat;

/**
 * View binding of the EV notification switch row SyteNoSwitchView inflates.
 */
public final class SyteNoSwitchBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final View bottomInvisibleView;

    public final TextView description;

    public final TextView name;

    public final ProgressBar progressBar;

    public final JlrSwitchCompat syteNoSwitch;

    public final TextView updatingView;

    public final View topInvisibleView;

    public final View unknownValueView;

    public final View updatingBackground;

    public SyteNoSwitchBinding(ConstraintLayout root, View bottomInvisibleView, TextView description, TextView name, ProgressBar progressBar, JlrSwitchCompat syteNoSwitch, TextView updatingView, View topInvisibleView, View unknownValueView, View updatingBackground) {
        this.root = root;
        this.bottomInvisibleView = bottomInvisibleView;
        this.description = description;
        this.name = name;
        this.progressBar = progressBar;
        this.syteNoSwitch = syteNoSwitch;
        this.updatingView = updatingView;
        this.topInvisibleView = topInvisibleView;
        this.unknownValueView = unknownValueView;
        this.updatingBackground = updatingBackground;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
