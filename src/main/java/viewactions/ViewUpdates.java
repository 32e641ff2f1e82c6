package viewactions;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer capturing a view; the case number picks the caller.
 * 17: vehicle switcher, a tapped vehicle that has pending information. Such a vehicle is not
 * switched to (its information page is opened by the pending-info chain), so the switching
 * progress is dropped.
 */
public final class ViewUpdates implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewUpdates(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 17:
                ((VehicleSwitcherViewModel.VehicleSwitcherView) target).hideSwitching();
                return;
            default:
                throw new IllegalArgumentException("ViewUpdates case " + kind);
        }
    }
}
