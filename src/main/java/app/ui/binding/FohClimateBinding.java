/*
 * Holds a container, a header view and an untyped climate slot for two layouts. getRoot returns
 * the container as a FrameLayout for variant 0 and as a FOHClimateView otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.climate.fohClimate.FOHClimateView;

public final class FohClimateBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup container;
    public final Object climateSlot;
    public final View headerView;

    /**
     * The argument order differs from the field order: variant comes first and headerView second.
     */
    public FohClimateBinding(int variant, View headerView, ViewGroup container, Object climateSlot) {
        this.variant = variant;
        this.container = container;
        // climateSlot is typed Object, so readers cast it to whatever their layout supplies.
        this.climateSlot = climateSlot;
        this.headerView = headerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.container;
            default:
                return (FOHClimateView) this.container;
        }
    }
}
