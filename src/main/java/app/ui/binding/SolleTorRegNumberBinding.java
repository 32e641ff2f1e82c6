/*
 * Wraps a single SolleTorRegNumberView as a view binding; the view is both the only field and the
 * root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorRegNumberView;

public final class SolleTorRegNumberBinding implements ViewBinding {
    public final SolleTorRegNumberView regNumberView;

    public SolleTorRegNumberBinding(SolleTorRegNumberView regNumberView) {
        this.regNumberView = regNumberView;
    }

    @Override
    public final View getRoot() {
        return this.regNumberView;
    }
}
