package app.common;

import app.callback.ReactiveCallback;

import io.reactivex.functions.Consumer;

/**
 * The one-capture grouped Consumer of app.callback under the name its callers here use; every case
 * is ReactiveCallback's (27: a beep-and-flash feature state shown on its screen).
 */
public final class ViewUpdateConsumer implements Consumer<Object> {
    public final ReactiveCallback callback;

    public ViewUpdateConsumer(int kind, Object view) {
        this.callback = new ReactiveCallback(kind, view);
    }

    @Override
    public final void accept(Object value) throws Exception {
        callback.accept(value);
    }
}
