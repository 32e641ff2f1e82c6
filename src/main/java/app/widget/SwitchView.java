/*
 * A vertical settings row holding a title, a subtitle, a progress bar and a switch. It inflates
 * its layout in the constructor, reads the title and subtitle from XML attributes, and binds the
 * child views in onFinishInflate. Each checked change of the switch is pushed into checkedChanges.
 * The other methods act through binding, so they may only run after inflation has finished.
 */
package app.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.s_2;

import app.compat.ViewFinder;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.base.LifecycleLinearLayout;

import app.ui.binding.StatusBarBinding3;

public abstract class SwitchView extends LifecycleLinearLayout {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Fed by SwitchCheckedListener with each new checked state; getFingerprintSubject exposes it
     * to callers.
     */
    public final io.reactivex.subjects.b_2<Boolean> checkedChanges = new io.reactivex.subjects.b_2<>();
    /**
     * Attribute index 1, or null when the XML does not set it.
     */
    public final String subtitleText;
    /**
     * Attribute index 2, or null when unset.
     */
    public final String titleText;

    /**
     * Null until onFinishInflate succeeds; setButtonEnabled, setEnabled and setProgress
     * dereference it.
     */
    public StatusBarBinding3 binding;

    public SwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.switch_view, this);
        // Passing 0 for both the default style attribute and the default style resource means only
        // the attribute set and the theme supply values.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, s_2.n, DEFAULT_FLAGS, DEFAULT_FLAGS);

        try {
            titleText = obtainStyledAttributes.getString(2);
            subtitleText = obtainStyledAttributes.getString(1);
        } finally {
            // Recycling in finally returns the TypedArray even if reading a string throws.
            obtainStyledAttributes.recycle();
        }

        Resources resources = getResources();
        // -1 is MATCH_PARENT, so the row fills the parent's width at a fixed grid height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, resources.getDimensionPixelSize(R.dimen.grid_37x)));
        LayoutTransition layoutTransition = new LayoutTransition();
        // 3 is LayoutTransition.DISAPPEARING, so removed children vanish without animation while
        // other changes still animate.
        layoutTransition.disableTransitionType(3);
        setLayoutTransition(layoutTransition);
    }

    /**
     * Sets the switch's checked state, not its enabled flag.
     */
    public final void setButtonEnabled(boolean enabled) {
        ((JlrSwitchCompat) binding.toggle).setCheckedState(enabled);
    }

    public final io.reactivex.subjects.b_2 getFingerprintSubject() {
        return checkedChanges;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Bind the child views; the id of the first missing one is reported
        int id = R.id.switch_view_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(this, R.id.switch_view_layout);
        if (linearLayout != null) {
            id = R.id.switchView_progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(this, R.id.switchView_progressBar);
            if (progressBar != null) {
                id = R.id.switchView_switch;
                JlrSwitchCompat jlrSwitchCompat = (JlrSwitchCompat) ViewFinder.findChildView(this, R.id.switchView_switch);
                if (jlrSwitchCompat != null) {
                    id = R.id.switchView_textView_subtitle;
                    TextView subtitleView = (TextView) ViewFinder.findChildView(this, R.id.switchView_textView_subtitle);
                    if (subtitleView != null) {
                        id = R.id.switchView_textView_title;
                        TextView titleView = (TextView) ViewFinder.findChildView(this, R.id.switchView_textView_title);
                        if (titleView != null) {
                            binding = new StatusBarBinding3(this, linearLayout, progressBar, jlrSwitchCompat, subtitleView, titleView);
                            titleView.setText(titleText);
                            ((TextView) binding.titleText).setText(subtitleText);
                            ((JlrSwitchCompat) binding.toggle).setOnCheckedChangeListener(new SwitchCheckedListener(this));
                            // Returning here skips the exception, which is reached only when some
                            // lookup returned null.
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name form, making the message identify the
        // layout entry.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the row itself and the switch, then recolours both text views to
        // match.
        super.setEnabled(enabled);
        ((JlrSwitchCompat) binding.toggle).setEnabled(enabled);
        if (enabled) {
            ((TextView) binding.subtitleText).setTextColor(getContext().getColor(R.color.text_enabled_color));
            ((TextView) binding.titleText).setTextColor(getContext().getColor(R.color.text_enabled_color));
        } else {
            ((TextView) binding.subtitleText).setTextColor(getContext().getColor(R.color.text_disabled_color));
            ((TextView) binding.titleText).setTextColor(getContext().getColor(R.color.text_disabled_color));
        }
    }

    /**
     * Shows the progress bar, hides the switch, and replaces the title with the given string
     * resource in subtitle colour. It also paints the row background.
     */
    public void setProgress(int textResId) {
        setBackgroundColor(getContext().getColor(R.color.vehicle_settings_row_background));
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ((JlrSwitchCompat) binding.toggle).setVisibility(View.GONE);
        ((TextView) binding.titleText).setText(textResId);
        ((TextView) binding.titleText).setTextColor(getContext().getColor(R.color.vehicle_settings_subtitle_color));
    }
}
