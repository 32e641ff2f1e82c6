package remote;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the toggle screens, chosen by kind. Case 16: a failure of the toggle's
 * date-change stream is logged.
 */
public final class LogConsumer implements Consumer<Object> {
    public final int kind;

    public LogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        jl.a_2.a((Throwable) value);
    }
}
