/*
 * Holds up to five views or objects for several layouts that share one binding class, chosen by
 * variant. Callers construct it directly; nothing here looks views up by id. Most slots are typed
 * as Object, so callers cast them to what their layout holds, and four of them are also exposed
 * under alias fields holding the same reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView;

public final class RemoteLockBinding implements ViewBinding {
    // Selects which layout this binding wraps; 2 is the remote lock view.
    public final int variant;
    public final View remoteLockView;
    public final Object remoteLockLoadingView;
    public final Object remoteLockView2;
    public final View remoteLockViewBorder;
    public final Object remoteLockViewBorder2;
    // The slots under the names each screen sharing this class reads them by.
    public final Object first;
    public final Object firstObject;
    public final Object etravelTagCodeInput;
    public final Object second;
    public final Object third;
    public final Object thirdObject;
    public final Object customerPackageSummaryTitleTextView;
    public final View view;
    public final View rental;

    public RemoteLockBinding(View remoteLockView, Object remoteLockLoadingView, Object remoteLockView2, View remoteLockViewBorder, Object remoteLockViewBorder2, int variant) {
        this.variant = variant;
        this.remoteLockView = remoteLockView;
        this.remoteLockLoadingView = remoteLockLoadingView;
        this.remoteLockView2 = remoteLockView2;
        this.remoteLockViewBorder = remoteLockViewBorder;
        this.remoteLockViewBorder2 = remoteLockViewBorder2;
        // Three aliases of remoteLockLoadingView, one of remoteLockView2, three of
        // remoteLockViewBorder2 and two of remoteLockViewBorder, all set from fields already
        // assigned above.
        this.first = this.remoteLockLoadingView;
        this.firstObject = this.remoteLockLoadingView;
        this.etravelTagCodeInput = this.remoteLockLoadingView;
        this.second = this.remoteLockView2;
        this.third = this.remoteLockViewBorder2;
        this.thirdObject = this.remoteLockViewBorder2;
        this.customerPackageSummaryTitleTextView = this.remoteLockViewBorder2;
        this.view = this.remoteLockViewBorder;
        this.rental = this.remoteLockViewBorder;
    }

    public final ConstraintLayout getRootLayout() {
        // Both branches cast remoteLockView to ConstraintLayout, so this throws ClassCastException
        // for any variant whose root is not one.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.remoteLockView;
            default:
                return (ConstraintLayout) this.remoteLockView;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 go through the ConstraintLayout cast, 2 casts to RemoteLockView, and
        // any other value returns the stored view uncast; for variant 2 a root of another type
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return (RemoteLockView) this.remoteLockView;
            default:
                return this.remoteLockView;
        }
    }
}
