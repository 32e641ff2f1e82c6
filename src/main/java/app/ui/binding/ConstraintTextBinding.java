/*
 * Wraps a layout whose root is either a lone TextView (variant 0) or a ConstraintLayout holding a
 * TextView (any other variant), and exposes that root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View firstView;
    public final View secondView;
    // The root under the name the home screen reads it by.
    public final View root;

    public ConstraintTextBinding(View first, View second, int v) {
        this.variant = v;
        this.firstView = first;
        this.secondView = second;
        // getRoot reads variant and both view fields, so it has to run after they are assigned;
        // root is then fixed for the object's life.
        this.root = this.getRoot();
    }

    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.variant = 1;
        // The layout goes into secondView and the text into firstView, matching the variant-1
        // branch of resolveLayout.
        this.secondView = constraintLayout;
        this.firstView = textView;
        this.root = this.getRoot();
    }

    /**
     * Variant 1 keeps the layout in secondView, and other variants look in firstView. getRoot
     * handles variant 0 without calling this method.
     */
    public final ConstraintLayout resolveLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.secondView;
            default:
                return (ConstraintLayout) this.firstView;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 returns the TextView itself, and every other variant goes through
        // resolveLayout.
        switch (this.variant) {
            case 0:
                return (TextView) this.firstView;
            case 1:
                return resolveLayout();
            default:
                return resolveLayout();
        }
    }
}
