package app.callbacks;

/**
 * Success consumer (or completion action) of a subscription that is kept only for its side
 * effects: the value is not used.
 */
public final class CallbackSwitch implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Action {
    public final int kind;

    public CallbackSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
    }

    @Override
    public final void run() {
    }
}
