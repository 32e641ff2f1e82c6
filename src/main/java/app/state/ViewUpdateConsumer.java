package app.state;

import app.callback.NoVehiclesPresenter;

import io.reactivex.functions.Consumer;

/**
 * View updates chosen by kind. Kind 3: the no-vehicles screen turns its add-vehicle button off while
 * the app is online and the vehicle limit is reached, and on otherwise (showVehiclesLimitPopup and
 * showNoVehiclesContent are the view's methods for that button; the no-internet group is the screen
 * state's).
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
            view.showVehiclesLimitPopup();
        } else {
            view.showNoVehiclesContent();
        }
    }
}
