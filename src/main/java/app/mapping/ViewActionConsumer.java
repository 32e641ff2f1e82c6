package app.mapping;

import app.callback.NoVehiclesPresenter;

import io.reactivex.functions.Consumer;

/**
 * View actions chosen by kind. Kind 12: on the no-vehicles screen, an add vehicle click that got
 * past the pending-vehicles check opens the add vehicle page at the emitted url.
 */
public final class ViewActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewActionConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        NoVehiclesPresenter.NoVehiclesView view = (NoVehiclesPresenter.NoVehiclesView) this.second;
        view.showUrl((String) obj);
    }
}
