/*
 * FrameLayout base that mirrors its window attachment and on-screen state into a
 * LifecycleOwnerHelper. Attach is forwarded after the superclass and detach before it, and each
 * visibility change sends isShown, which also reflects parent and window visibility.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.LifecycleOwnerHelper;

public abstract class LifecycleFrameLayout extends FrameLayout implements ScreenLifecycleHost {
    /**
     * Created with the layout, so the final callbacks below can use it straight away.
     */
    public final LifecycleOwnerHelper lifecycleHelper = new LifecycleOwnerHelper(this);

    public LifecycleFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleHelper.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching first means the helper stops before the view leaves the window.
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
