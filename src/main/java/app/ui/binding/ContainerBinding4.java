/*
 * Wraps an already inflated LinearLayout as a view binding with no child fields; getRoot returns
 * that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding4 implements ViewBinding {
    public final LinearLayout rootView;

    public ContainerBinding4(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
