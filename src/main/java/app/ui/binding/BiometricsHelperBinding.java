/*
 * Holds the views of two layouts in one binding type. Variant 0 is the biometrics helper view,
 * found by bindBiometricsHelper. Variant 1 is a password form built by the second constructor from
 * a ProgressBar and text-input views. Both constructors fill the same six slots and then copy them
 * into alias fields, so the password-form names (errorView, passwordInput and the rest) resolve to
 * whichever view sits in that slot. getRoot returns rootView for either variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.feature.pin.BiometricsHelperView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class BiometricsHelperBinding implements ViewBinding {
    // Selects which of the merged layouts this instance binds.
    public final int layoutVariant;

    /**
     * Typed as ConstraintLayout so that both roots fit. The first constructor assigns a
     * BiometricsHelperView here, so that class must extend ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * A View because variant 0 stores the apply Button here and variant 1 stores a FrameLayout.
     */
    public final View applyButton;

    /**
     * A TextView in both variants: the cancel text for variant 0 and the text that errorView
     * exposes for variant 1.
     */
    public final TextView cancelView;

    /**
     * An ImageView icon in variant 0 and a TextInputEditText in variant 1, which passwordInput
     * also returns.
     */
    public final View iconView;

    /**
     * A TextView subtitle in variant 0 and a ProgressBar in variant 1.
     */
    public final View subtitleView;

    /**
     * A TextView title in variant 0 and a TextInputLayout in variant 1.
     */
    public final View titleView;
    // The views under the names the PIN view and the change-PIN password page read them by.
    public final View root;
    public final ConstraintLayout rootLayout;
    public final TextView errorView;
    /**
     * The same object as subtitleView. In variant 0 that object is the subtitle TextView, not a
     * progress bar, so only variant 1 may treat it as one.
     */
    public final View progressBar;
    public final View passwordLayout;
    public final View passwordInput;

    /**
     * Variant 0. The alias assignments come after the fields they copy, because reading a blank
     * final through this before it is assigned does not compile.
     */
    public BiometricsHelperBinding(BiometricsHelperView rootView, Button applyButton, TextView cancelView, ImageView iconView, TextView subtitleView, TextView titleView) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.cancelView = cancelView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.root = this.rootView;
        this.rootLayout = this.rootView;
        this.errorView = this.cancelView;
        this.progressBar = this.subtitleView;
        this.passwordLayout = this.titleView;
        this.passwordInput = this.iconView;
    }

    /**
     * Variant 1. The parameters arrive in a different order from variant 0 (cancel, apply,
     * subtitle, title, icon), but each one is stored in its like-named slot.
     */
    public BiometricsHelperBinding(ConstraintLayout rootView, TextView cancelView, FrameLayout applyButton, ProgressBar subtitleView, TextInputLayout titleView, TextInputEditText iconView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.applyButton = applyButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.root = this.rootView;
        this.rootLayout = this.rootView;
        this.errorView = this.cancelView;
        this.progressBar = this.subtitleView;
        this.passwordLayout = this.titleView;
        this.passwordInput = this.iconView;
    }

    /**
     * Looks up the five children in a fixed order and stops at the first one that is absent. i
     * always holds the id last tried, so the exception can name it. For example, if the apply and
     * cancel views are found but the icon is not, i is biometricsHelper_icon and the message ends
     * with that id's resource name.
     */
    public static BiometricsHelperBinding bindBiometricsHelper(View rootView) {
        int i = R.id.biometricsHelper_button_apply;
        Button button = (Button) ViewFinder.findChildViewById(rootView, R.id.biometricsHelper_button_apply);
        if (button != null) {
            i = R.id.biometricsHelper_button_cancel;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.biometricsHelper_button_cancel);
            if (textView != null) {
                i = R.id.biometricsHelper_icon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.biometricsHelper_icon);
                if (imageView != null) {
                    i = R.id.biometricsHelper_subtitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.biometricsHelper_subtitle);
                    if (textView2 != null) {
                        i = R.id.biometricsHelper_title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, R.id.biometricsHelper_title);
                        if (textView3 != null) {
                            // The root itself must be a BiometricsHelperView; any other view type
                            // throws ClassCastException here, after all five children have been
                            // found.
                            BiometricsHelperView view = (BiometricsHelperView) rootView;
                            return new BiometricsHelperBinding(view, button, textView, imageView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Both variants return the same field, so layoutVariant does not change the result.
        switch (layoutVariant) {
            case 0:
            default:
                return this.rootView;
        }
    }

    /** The biometrics helper form under the name the PIN binding calls it by. */
    public static BiometricsHelperBinding bind(View view) {
        // bind therefore always yields a variant-0 binding; variant 1 exists only through the
        // second constructor.
        return bindBiometricsHelper(view);
    }
}
