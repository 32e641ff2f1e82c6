package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Error consumers chosen by kind. Kind 1: a failure of the vehicle analytics properties stream is
 * logged; the error still travels on downstream.
 */
public final class ErrorConsumer implements Consumer<Object> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.f((Throwable) obj, "Error building vehicle analytics properties", new Object[0]);
    }
}
