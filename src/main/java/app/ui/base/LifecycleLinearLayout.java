/*
 * LinearLayout base that drives a LifecycleOwnerHelper from window events. Attach is forwarded
 * after the superclass, detach before it, and visibility and window-visibility changes both send
 * the current isShown value, which is false whenever any ancestor is hidden.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.LifecycleOwnerHelper;

public abstract class LifecycleLinearLayout extends LinearLayout implements ScreenLifecycleHost {
    /**
     * Built as the layout is constructed, before either constructor body runs.
     */
    public final LifecycleOwnerHelper lifecycleHelper = new LifecycleOwnerHelper(this);

    public LifecycleLinearLayout(Context context, AttributeSet attributeSet) {
        // Both constructors end in the four-argument superclass constructor, using 0 for the style
        // attribute.
        this(context, attributeSet, 0);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attributeSet, int i) {
        // Passes 0 as the default style resource as well.
        super(context, attributeSet, i, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleHelper.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The helper detaches while the view is still attached, before the superclass tears down.
        this.lifecycleHelper.detach();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        this.lifecycleHelper.setShown(isShown());
        super.onVisibilityChanged(view, i);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        this.lifecycleHelper.setShown(isShown());
        super.onWindowVisibilityChanged(i);
    }
}
