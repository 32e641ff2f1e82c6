package app.rx;

import io.reactivex.internal.operators.observable.h0_2;

/**
 * Hides a subject behind a plain observable (Observable.hide()); owner is the object the stream
 * was read from.
 */
public final class RxStreams {
    private RxStreams() {
    }

    public static h0_2 of(Object owner, io.reactivex.i source) {
        return new h0_2<>(source);
    }
}
