package app.errors;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of a remote-function button's click stream.
 */
public final class ClickErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ClickErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        jl.a_2.a.f(error, "Remote function click error", new Object[0]);
    }
}
