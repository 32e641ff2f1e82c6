/*
 * Handles events for the add-vehicle view and picks its behaviour by kind. Kind 0 takes a
 * connectivity Boolean. Any other kind takes a Unit, ignores it, and asks the view to show its
 * exit dialog.
 */
package app.adts;

import com.prireto.jaguar.feature.adts.AddVehiclePresenter;

import kotlin.Unit;

import io.reactivex.functions.f_2;

public final class ViewEventConsumer implements f_2 {

    public final int kind;
    public final AddVehiclePresenter.View2 view;

    public ViewEventConsumer(AddVehiclePresenter.View2 view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object o) {
        switch (kind) {
            case 0: {
                AddVehiclePresenter.View2 view = this.view;
                Boolean isConnected = (Boolean) o;
                rg.i.e(view, "$view");
                rg.i.d(isConnected, "isConnected");
                // When connected, it hides the no-internet error; when disconnected, it calls
                // requestVin rather than showing an error.
                if (isConnected) {
                    view.hideNoInternetError();
                    return ;
                } else {
                    view.requestVin();
                    return ;
                }
            }
            default: {
                AddVehiclePresenter.View2 view = this.view;
                Unit unit = (Unit) o;
                rg.i.e(view, "$view");
                view.displayExitWebViewDialog();
                return;
            }
        }
    }
}
