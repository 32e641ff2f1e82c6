/*
 * Adapts one of two VehicleSwitcherView callbacks to the RxJava Consumer interface, the callback
 * being fixed by the kind given at construction.
 */
package app.di7;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

public final class PresenterCallbackConsumer implements Consumer {
    // Selects which of the two callbacks this instance performs.
    public final int kind;
    public final VehicleSwitcherViewModel.VehicleSwitcherView presenter;

    public PresenterCallbackConsumer(VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView, int i) {
        this.kind = i;
        this.presenter = vehicleSwitcherView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a String, and a value of any other type throws ClassCastException
                // here.
                this.presenter.showMessage((String) obj);
                return;
            default:
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = this.presenter;
                // Other kinds expect a Boolean: false calls refreshList, and true does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    vehicleSwitcherView.refreshList();
                    return;
                }
                return;
        }
    }
}
