/*
 * ConstraintLayout base that forwards window attach, detach and visibility changes to a
 * LifecycleOwnerHelper built with this layout at construction. The helper is told after the
 * superclass attaches and before it detaches, and each visibility change passes the current
 * isShown value.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.LifecycleOwnerHelper;

public abstract class LifecycleConstraintLayout extends ConstraintLayout implements ScreenLifecycleHost {
    /**
     * Created eagerly when the object is constructed, unlike the lazy helper in
     * LifecycleAwareView.
     */
    public final LifecycleOwnerHelper lifecycleHelper = new LifecycleOwnerHelper(this);

    public LifecycleConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public LifecycleConstraintLayout(Context context, AttributeSet attributeSet) {
        // Delegates with a default style attribute of 0.
        this(context, attributeSet, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleHelper.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The helper detaches first, so it stops while the view is still attached.
        this.lifecycleHelper.detach();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        // Uses isShown, which also accounts for hidden parents, rather than only the changed
        // view's own visibility.
        this.lifecycleHelper.setShown(isShown());
        super.onVisibilityChanged(view, i);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        this.lifecycleHelper.setShown(isShown());
        super.onWindowVisibilityChanged(i);
    }
}
