package streams;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Stream mapping functions, chosen by kind. Kind 6: a list of socket service messages handed on
 * one message at a time.
 */
public final class StreamMapper implements Function<Object, io.reactivex.i<Object>> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final io.reactivex.i<Object> apply(Object obj) {
        return io.reactivex.i.of(io.reactivex.Observable.fromIterable((List<Object>) obj));
    }
}
