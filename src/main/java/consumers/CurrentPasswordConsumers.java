package consumers;

import app.callback.ReactiveCallback;

import io.reactivex.functions.Consumer;

/**
 * A second name for app.callback.ReactiveCallback used by the change password screen; each value
 * goes to the ReactiveCallback case of the same number (14: hides the current password error).
 */
public final class CurrentPasswordConsumers implements Consumer<Object> {
    public final ReactiveCallback callback;

    public CurrentPasswordConsumers(int kind, Object receiver) {
        this.callback = new ReactiveCallback(kind, receiver);
    }

    @Override
    public final void accept(Object value) throws Exception {
        this.callback.accept(value);
    }
}
