package app.callback;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the no-vehicles screen's add-vehicle streams: type 0 opens the add vehicle screen
 * on each click, any other type hands the add-vehicle availability to SettingsViewConsumer.
 */
public final class CoreDataBinding implements Consumer {
    public final int type;
    public final NoVehiclesPresenter.NoVehiclesView view;

    public CoreDataBinding(NoVehiclesPresenter.NoVehiclesView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void accept(Object item) throws Exception {
        if (this.type == 0) {
            this.view.hideLoading();
            return;
        }
        new SettingsViewConsumer(this.view, 1).accept(item);
    }
}
