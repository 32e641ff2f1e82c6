/*
 * Applies stream values to a NoVehiclesView. Type 0 hides loading on each Unit, and any other type
 * shows or hides the inactive-vehicle list according to a Boolean.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class SettingsStateConsumer implements Consumer {
    public final int type;
    public final NoVehiclesPresenter.NoVehiclesView view;

    public SettingsStateConsumer(NoVehiclesPresenter.NoVehiclesView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void accept(Object item) {
        switch (this.type) {
            case 0:
                NoVehiclesPresenter.NoVehiclesView view = this.view;
                kotlin.Unit unit = (kotlin.Unit) item;
                rg.i.e(view, "$view");
                view.hideLoading();
                return;
            default:
                NoVehiclesPresenter.NoVehiclesView view2 = this.view;
                Boolean bool = (Boolean) item;
                rg.i.e(view2, "$view");
                // true hides the list, and false shows it with an empty list rather than vehicle
                // data. A null Boolean throws NullPointerException on unboxing.
                if (bool) {
                    view2.hideInactiveVehicles();
                } else {
                    view2.showInactiveVehicles(java.util.Collections.emptyList());
                }

        }
    }
}
