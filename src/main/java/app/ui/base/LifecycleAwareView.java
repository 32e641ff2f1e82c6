/*
 * Base view whose LifecycleOwnerHelper is created on first access and then follows the view's
 * window. The helper attaches after the superclass attach, detaches before the superclass detach,
 * and gets a shown flag recomputed from isShown on every visibility or window-visibility change.
 * The four callbacks are final, so subclasses cannot skip these forwards.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.LifecycleOwnerHelper;

public abstract class LifecycleAwareView extends androidx.appcompat.widget.n_2 implements ScreenLifecycleHost {
    /**
     * Read only through getLifecycleOwner, which casts the stored value to LifecycleOwnerHelper.
     */
    public final eg.e_2 lifecycleOwnerLazy;

    public LifecycleAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        rg.i.e(context, "context");
        rg.i.e(attributeSet, "attributeSet");
        // Creates the lifecycle owner of this view on first use
        final class LifecycleOwnerInitializer extends rg.k_2 implements qg.a_2 {
            LifecycleOwnerInitializer() {
                super(0);
            }

            @Override
            public final Object f() {
                // Passes the enclosing view, not the initializer, so the helper is bound to this
                // view.
                return new LifecycleOwnerHelper(LifecycleAwareView.this);
            }
        }
        this.lifecycleOwnerLazy = e7.d_2.g(3, new LifecycleOwnerInitializer());
    }

    private final LifecycleOwnerHelper getLifecycleOwner() {
        Object value = this.lifecycleOwnerLazy.getValue();
        rg.i.d(value, "<get-lifecycleOwner>(...)");
        return (LifecycleOwnerHelper) value;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The superclass runs first, so the view is already attached when the helper is told.
        getLifecycleOwner().attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        getLifecycleOwner().detach();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        rg.i.e(view, "changedView");
        // isShown also reflects hidden ancestors and window state, so the helper sees whether the
        // view is really on screen, not only the changed view's own flag.
        getLifecycleOwner().setShown(isShown());
        super.onVisibilityChanged(view, i);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        getLifecycleOwner().setShown(isShown());
        super.onWindowVisibilityChanged(i);
    }
}
