package app.remote.service;

import app.remote2.ParkedLocationObserver;

import io.reactivex.functions.Consumer;

/**
 * The one-capture grouped consumer of app.remote2 under the name its callers here use; every case
 * is ParkedLocationObserver's (27: the beep/flash button follows the shown screen).
 */
public final class RemoteConsumers implements Consumer<Object> {
    public final ParkedLocationObserver observer;

    public RemoteConsumers(int switchId, Object target) {
        this.observer = new ParkedLocationObserver(switchId, target);
    }

    @Override
    public final void accept(Object obj) {
        observer.accept(obj);
    }
}
