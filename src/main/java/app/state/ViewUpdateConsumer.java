package app.state;

import app.callback.NoVehiclesPresenter;

import io.reactivex.functions.Consumer;

/**
 * View updates chosen by kind. Kind 3: the no-vehicles screen shows the vehicle limit notice while
 * the app is online and the limit is reached, and hides it otherwise.
 */
public final class ViewUpdateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewUpdateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        NoVehiclesPresenter.NoVehiclesView view = (NoVehiclesPresenter.NoVehiclesView) this.target;
        if ((Boolean) obj) {
            view.showVehicleLimitReached();
        } else {
            view.hideVehicleLimitReached();
        }
    }
}
