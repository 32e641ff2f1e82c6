package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

/**
 * Before each draw, stores the view's current rotation and notifies the
 * implementation when it changed.
 */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final d_2 impl;

    public FabPreDrawListener(d_2 impl) {
        this.impl = impl;
    }

    @Override
    public final boolean onPreDraw() {
        float rotation = impl.r.getRotation();
        // Comparing with the stored rotation means k() runs once per change, not on every frame.
        if (impl.l != rotation) {
            impl.l = rotation;
            impl.k();
        }
        // Returning true lets the draw go ahead; this listener never cancels a frame.
        return true;
    }
}
