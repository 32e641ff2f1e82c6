/*
 * Holds a root and three child views for several layouts; body, image and title are aliases used
 * by the guide page holder. getRoot returns root uncast for variant 0, as a LinearLayout for
 * variant 1, and as a ConstraintLayout for any other value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StackLayoutBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View root;
    public final View contentView;
    public final View footerView;
    public final View headerView;
    // The guide page views under the names the guide holder reads them by.
    public final View body;
    public final View image;
    public final View title;

    public StackLayoutBinding(View root, View contentView, View footerView, View headerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentView = contentView;
        this.footerView = footerView;
        this.headerView = headerView;
        // The aliases pair by position, not by name: image is an alias for footerView and title
        // for headerView.
        this.body = this.contentView;
        this.image = this.footerView;
        this.title = this.headerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // A root whose class does not match variant 1 or higher makes the cast throw
        // ClassCastException; variant 0 accepts any View.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
