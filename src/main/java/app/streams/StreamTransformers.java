package app.streams;

import io.reactivex.Observable;

/**
 * Stream conversions shared by the loaders.
 */
public final class StreamTransformers {

    private StreamTransformers() {
    }

    /** Turns a single request into the observable stream of its results. */
    public interface SingleToObservable {
        Observable transform(io.reactivex.o source);
    }
}
