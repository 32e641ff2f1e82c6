package app.errors;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of a socket side stream (the heart-beat ticker) that must not end the session.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        jl.a_2.a.f(error, "Socket heart-beat error", new Object[0]);
    }
}
