package app.remote.service;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of a remote-function screen's message stream; the screen stays attached.
 */
public final class RemoteErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public RemoteErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        jl.a_2.a.f(error, "Remote function message error", new Object[0]);
    }
}
