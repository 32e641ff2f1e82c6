/*
 * Wraps one of three row layouts that share a ConstraintLayout root, four child slots and a
 * TextView, with each constructor filling the slots with different widget types and fixing variant
 * to 0, 1 or 2. getRoot, getRootLayout and getConstraintLayout return rootView whatever the
 * variant. The typed getters cast the generic slots back, so they hold only for the layout whose
 * constructor put those types there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class ToggleRowBinding implements ViewBinding {
    // Selects which row layout this binding wraps.
    public final int variant;
    public final ConstraintLayout rootView;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final TextView textView;
    public final View fourthChild;
    // The same views under the names their callers read them by.
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    /**
     * Variant 2: a Button, an EditText and a nested ConstraintLayout fill the first, second and
     * third slots and a TextView the fourth; the root is the fifth argument here, not the first as
     * in the other two constructors.
     */
    public ToggleRowBinding(Button firstChild, EditText secondChild, TextView textView, TextView fourthChild, ConstraintLayout rootView, ConstraintLayout thirdChild) {
        this.variant = 2;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.textView = textView;
        this.fourthChild = fourthChild;
        this.firstView = this.firstChild;
        this.secondView = this.secondChild;
        this.thirdView = this.thirdChild;
        this.fourthView = this.fourthChild;
    }

    /**
     * Variant 0: the Guideline is the first slot, the progress bar the second, the switch the
     * third and a plain View the fourth.
     */
    public ToggleRowBinding(ConstraintLayout rootView, ProgressBar secondChild, JlrSwitchCompat thirdChild, TextView textView, View fourthChild, Guideline firstChild) {
        this.variant = 0;
        this.rootView = rootView;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.textView = textView;
        this.fourthChild = fourthChild;
        this.firstChild = firstChild;
        this.firstView = this.firstChild;
        this.secondView = this.secondChild;
        this.thirdView = this.thirdChild;
        this.fourthView = this.fourthChild;
    }

    /**
     * Variant 1: a LinearLayout, a TextView, an ImageView and a TextView fill the slots in order.
     */
    public ToggleRowBinding(ConstraintLayout rootView, TextView textView, LinearLayout firstChild, TextView secondChild, ImageView thirdChild, TextView fourthChild) {
        this.variant = 1;
        this.rootView = rootView;
        this.textView = textView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.firstView = this.firstChild;
        this.secondView = this.secondChild;
        this.thirdView = this.thirdChild;
        this.fourthView = this.fourthChild;
    }

    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final ConstraintLayout getConstraintLayout() {
        return this.rootView;
    }

    // Switch-row names (second constructor): the switch, its progress bar and updating overlay.
    public final JlrSwitchCompat getToggle() {
        // Throws ClassCastException unless the third slot holds the switch type, which only the
        // variant 0 constructor guarantees; variant 1 puts an ImageView there and variant 2 a
        // ConstraintLayout.
        return (JlrSwitchCompat) this.thirdChild;
    }

    public final ProgressBar getProgressBar() {
        // The same rule applies to the second slot: variant 1 holds a TextView there and variant 2
        // an EditText, neither of them a ProgressBar.
        return (ProgressBar) this.secondChild;
    }

    public final View getUpdatingBackground() {
        // No cast, so on other variants this returns whichever view sits in the fourth slot.
        return this.fourthChild;
    }
}
