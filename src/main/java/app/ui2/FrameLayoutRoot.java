/*
 * Wraps a FrameLayout so that getRoot returns that same layout object on every call.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutRoot implements l1.a_2 {
    public final FrameLayout rootView;

    public FrameLayoutRoot(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
