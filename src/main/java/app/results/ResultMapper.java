package app.results;

import io.reactivex.functions.Function;

/**
 * Last step of a socket session's stream (kind 5): the session's results are handed on as they
 * are; the caller only follows the stream's end and errors.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        return result;
    }
}
