package app.logging;

import io.reactivex.functions.Consumer;

/** Error consumers that log, chosen by kind. 16: the beep/flash button's screen stream failed. */
public final class LoggingErrorConsumer implements Consumer<Object> {
    public final int kind;

    public LoggingErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.f((Throwable) obj, "Error observing screens", new Object[0]);
    }
}
