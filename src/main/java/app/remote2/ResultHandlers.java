package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Grouped error consumer; kind picks the caller.
 * 0: activating the push services of a vehicle failed: the error is logged before it reaches the
 * subscriber.
 */
public final class ResultHandlers implements Consumer<Throwable> {
    public final int kind;

    public ResultHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable t) {
        switch (kind) {
            case 0:
                jl.a_2.a(t);
                return;
            default:
                throw new IllegalArgumentException("ResultHandlers kind " + kind);
        }
    }
}
