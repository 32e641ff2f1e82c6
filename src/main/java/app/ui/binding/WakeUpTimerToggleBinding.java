/*
 * Wraps a ConstraintLayout root. getRoot returns it unchanged for variant 0 and cast to
 * WakeUpTimerToggleView for any other variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

public final class WakeUpTimerToggleBinding implements l1.a_2 {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout layout;

    public WakeUpTimerToggleBinding(ConstraintLayout layout, int variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The cast throws ClassCastException when a nonzero variant is paired with a plain
        // ConstraintLayout that is not a WakeUpTimerToggleView.
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return (WakeUpTimerToggleView) this.layout;
        }
    }
}
