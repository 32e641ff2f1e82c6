package app.callbacks;

/**
 * Maps the end of a delay to the response captured before it, so the response is handed on once
 * the delay is over.
 */
public final class DelayedResponseMapper implements io.reactivex.functions.Function<Object, Object> {
    public final int kind;
    public final Object response;

    public DelayedResponseMapper(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object apply(Object ignored) {
        return this.response;
    }
}
