package app.remote.service;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of a remote-function screen's state stream; the screen stays attached.
 */
public final class RemoteErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public RemoteErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        jl.a_2.a.f(error, "Remote function state error", new Object[0]);
    }
}
