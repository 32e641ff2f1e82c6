package callbacks;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import java.util.List;

/**
 * Result consumer of the vehicle switcher's list load: an empty list shows the empty state, any
 * other list hides it.
 */
public final class ResultConsumers implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public ResultConsumers(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        VehicleSwitcherViewModel.VehicleSwitcherView switcherView = (VehicleSwitcherViewModel.VehicleSwitcherView) this.view;
        if (((List) obj).isEmpty()) {
            switcherView.showEmptyState();
        } else {
            switcherView.hideEmptyState();
        }
    }
}
