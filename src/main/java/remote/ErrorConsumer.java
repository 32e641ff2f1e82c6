package remote;

import io.reactivex.functions.Consumer;

/** Error consumers, chosen by kind. Kind 1: a failure of the cabin air cleaning message stream is logged. */
public final class ErrorConsumer implements Consumer<Object> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.f((Throwable) obj, "Error handling cabin air cleaning message", new Object[0]);
    }
}
