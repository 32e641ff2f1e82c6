package errors;

import io.reactivex.functions.Consumer;

/**
 * The error handler of a screen's subscription: logs the failure as an error. The kind names the
 * subscription it was made for; every kind is logged the same way.
 */
public final class ErrorReporter implements Consumer<Throwable> {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        jl.a_2.a.e(throwable);
    }
}
