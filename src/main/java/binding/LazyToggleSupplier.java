package binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.CoordinatorBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;

import com.prireto.jaguar.widget.UnitPreferencesView;

/**
 * View binding of the unit preferences screen: the FrameLayout root, its toolbar, one selector
 * per unit, and the progress and success overlays.
 */
public final class LazyToggleSupplier implements l1.a_2 {
    public final FrameLayout root;
    public final ToolbarBinding toolbarBinding;
    public final UnitPreferencesView chargeRateView;
    public final UnitPreferencesView distanceView;
    public final UnitPreferencesView energyConsumptionView;
    public final UnitPreferencesView energyRegeneratedView;
    public final UnitPreferencesView fuelView;
    public final ProgressBinding progressBinding;
    public final CoordinatorBinding successBinding;
    public final UnitPreferencesView temperatureView;

    public LazyToggleSupplier(FrameLayout root, ToolbarBinding toolbarBinding, UnitPreferencesView chargeRateView,
                              UnitPreferencesView distanceView, UnitPreferencesView energyConsumptionView,
                              UnitPreferencesView energyRegeneratedView, UnitPreferencesView fuelView,
                              ProgressBinding progressBinding, CoordinatorBinding successBinding,
                              UnitPreferencesView temperatureView) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.chargeRateView = chargeRateView;
        this.distanceView = distanceView;
        this.energyConsumptionView = energyConsumptionView;
        this.energyRegeneratedView = energyRegeneratedView;
        this.fuelView = fuelView;
        this.progressBinding = progressBinding;
        this.successBinding = successBinding;
        this.temperatureView = temperatureView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
