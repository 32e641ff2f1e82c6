package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.more.solletor.toggle.TransportModeToggleView;

public final class TransportModeToggleBinding implements l1.a_2 {
    // Selects which layout this binding wraps: 0 is a plain frame, otherwise the transport mode toggle.
    public final int variant;
    public final ViewGroup rootView;

    /**
     * Always builds variant 0 and casts the view to FrameLayout, so a root of any other type
     * throws ClassCastException.
     */
    public static TransportModeToggleBinding bindTransportModeToggle(View view) {
        return new TransportModeToggleBinding((FrameLayout) view, 0);
    }
    // The root under the name the settings and journeys screens read it by.
    public final View root;

    public TransportModeToggleBinding(ViewGroup rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = this.rootView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                // For any variant other than 0 the root must be a TransportModeToggleView, or this
                // cast fails.
                return (TransportModeToggleView) this.rootView;
        }
    }
}
