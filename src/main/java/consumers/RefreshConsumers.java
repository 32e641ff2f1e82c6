package consumers;

import app.di7.NetworkAndListHolder;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer capturing a presenter and its view; the case number picks the caller.
 * 26: vehicle switcher, connection state with the vehicle list. At 8 listed vehicles or more the
 * limit is reached (the same threshold the no-vehicles screen uses): while connected, the
 * limit-reached banner shows then and the add-vehicle button is disabled; the button is enabled
 * only when connected and below the limit.
 */
public final class RefreshConsumers implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public RefreshConsumers(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 26: {
                VehicleSwitcherViewModel.VehicleSwitcherView view = (VehicleSwitcherViewModel.VehicleSwitcherView) second;
                NetworkAndListHolder holder = (NetworkAndListHolder) value;
                boolean limitReached = holder.vehiclesList.vehicleAttributesList.size() >= 8;
                if (holder.isNetworkConnected && limitReached) {
                    // hideLoading shows the limit-reached banner, showConfirmation hides it.
                    view.hideLoading();
                } else {
                    view.showConfirmation();
                }
                if (holder.isNetworkConnected && !limitReached) {
                    // dismissDialog enables the add-vehicle button, showSwitchError disables it.
                    view.dismissDialog();
                } else {
                    view.showSwitchError();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("RefreshConsumers case " + kind);
        }
    }
}
