/*
 * Holds a root view, a container group and two more child views for one of several layouts.
 * getRoot returns root, casting it to ConstraintLayout only for variant 0.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerLayoutBinding implements l1.a_2 {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View root;
    public final ViewGroup container;
    public final View contentView;
    public final View footerView;

    /**
     * The fifth view argument, named view, is stored as footerView.
     */
    public ContainerLayoutBinding(View root, ViewGroup container, View contentView, View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.contentView = contentView;
        this.footerView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 requires root to be a ConstraintLayout or the cast throws. Other variants
        // return root without a cast.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return this.root;
        }
    }
}
