package app.core;

import app.main2.RefreshStatusUseCase;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the vehicle status bar's events. Kind 0 (VehicleStatusPresenter): while a status
 * refresh runs the view shows its refreshing state, and it goes back when the refresh ends.
 */
public final class ViewEventConsumer implements Consumer<Object> {
    public final int kind;
    public final VehicleStatusPresenter.View2 view;

    public ViewEventConsumer(int kind, VehicleStatusPresenter.View2 view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        RefreshStatusUseCase.RefreshStatus status = (RefreshStatusUseCase.RefreshStatus) value;
        if (status.isRefreshing) {
            this.view.refreshVehicle();
        } else {
            this.view.dismiss();
        }
    }
}
