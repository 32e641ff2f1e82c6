package app.remote.vehicle;

import com.prireto.jaguar.api.data.Auth;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Kind 0 opens the vehicle socket for the signed-in session: it fetches the websocket URL, opens
 * the STOMP session there with the socket settings of the toggles, and emits TRUE each time the
 * socket becomes connected. The session's own events are subscribed only to run it.
 */
public final class CombinedStatusMapper implements Function<Object, Observable<Boolean>> {
    public final RemoteViewModel model;
    public final int kind;

    public CombinedStatusMapper(RemoteViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Observable<Boolean> apply(Object signedIn) {
        RemoteViewModel model = this.model;
        RemoteScreenRepository screen = model.screen;
        Auth auth = model.authRepository.getCurrentAuth();
        if (auth == null) {
            return Observable.empty();
        }
        Observable<Boolean> connected = ((Observable<Boolean>) screen.observeStateUpdates()).filter(Boolean.TRUE::equals);
        return screen.fetchVehicleId(auth).toObservable().switchMap(url -> {
            RemoteViewModel.VehicleAuthParams params = model.currentParams(auth, url);
            Observable<Object> session = screen.sendCommand(params.auth, params.url, params.heartbeat, params.url);
            return Observable.merge(session.ignoreElements().<Boolean>toObservable(), connected);
        });
    }
}
