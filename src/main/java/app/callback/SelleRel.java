package app.callback;

import io.reactivex.functions.BiFunction;

/**
 * Combines the connection state with whether vehicles are pending into the no-vehicles screen
 * information.
 */
public final class SelleRel implements BiFunction<Object, Object, Object> {
    public final int kind;

    public SelleRel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object isConnected, Object hasPendingVehicles) {
        return new NoVehiclesPresenter.ScreenInfo((Boolean) isConnected, (Boolean) hasPendingVehicles);
    }
}
