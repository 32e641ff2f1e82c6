package app.core;

import app.main2.RefreshStatusUseCase;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the vehicle status bar's events. Kind 0 (VehicleStatusPresenter): while a status
 * refresh runs the view shows its manual-refresh progress (dismiss crossfades to it), and when the
 * refresh ends it goes back to the last-contacted flipper (refreshVehicle).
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
            this.view.dismiss();
        } else {
            this.view.refreshVehicle();
        }
    }
}
