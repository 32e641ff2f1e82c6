package app.di7;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Runs one of two view callbacks picked by kind. Kind 0 reacts to a DisplayStateWithPortalLink, and any
 * other value shows loading whatever the event is.
 */
public final class VehicleSwitcherEventConsumer implements Consumer {
    // Selects which of the two callbacks this instance performs.
    public final int kind;
    public final VehicleSwitcherViewModel.VehicleSwitcherView presenter;

    public VehicleSwitcherEventConsumer(VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView, int i) {
        this.kind = i;
        this.presenter = vehicleSwitcherView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = this.presenter;
                // With kind 0 the event must be a DisplayStateWithPortalLink, or this cast throws
                // ClassCastException.
                VehicleSwitcherViewModel.DisplayStateWithPortalLink vehicleSelection = (VehicleSwitcherViewModel.DisplayStateWithPortalLink) obj;
                switch (vehicleSelection.state) {
                    case REFRESH_VEHICLES:
                        // Fails at once on a null view rather than later inside the dialog
                        // callback that captures it.
                        Objects.requireNonNull(vehicleSwitcherView);
                        vehicleSwitcherView.showDialog(new androidx.activity.b_2(2, vehicleSwitcherView), vehicleSelection.portalLink);
                        break;
                    case VEHICLES_CHANGED:
                        vehicleSwitcherView.showWelcome();
                        break;
                    case DO_NOT_DISPLAY:
                        vehicleSwitcherView.closeScreen();
                        break;
                    // Other vehicle states are ignored on purpose and leave the screen as it is.
                    default:
                        break;
                }
                return;
            default:
                this.presenter.showLoading();
                return;
        }
    }
}
