package app.events;

import app.callback.NoVehiclesPresenter;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

/**
 * Side effects run on a stream's items before they reach the view, chosen by kind. Kind 6: an add
 * vehicle click on the no-vehicles screen is tracked as adding a first vehicle.
 */
public final class SideEffectConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public SideEffectConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        NoVehiclesPresenter presenter = (NoVehiclesPresenter) this.target;
        presenter.analytics.track(Event.ADTS_ADD_FIRST_VEHICLE);
    }
}
