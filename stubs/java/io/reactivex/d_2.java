// Stand-in: RxJava 2's io.reactivex.Flowable under its shrunk name. It is a real Flowable that
// hands every subscriber on to another; a is Flowable.bufferSize().
package io.reactivex;

import org.reactivestreams.Subscriber;

public class d_2<T> extends Flowable<T> {
    public static final int a = Flowable.bufferSize();

    protected final Flowable<T> actual;

    public d_2(Flowable<T> actual) {
        this.actual = actual;
    }

    @SuppressWarnings("unchecked")
    public static <T> d_2<T> of(Flowable<T> source) {
        if (source instanceof d_2) {
            return (d_2<T>) source;
        }
        return new d_2<T>(source);
    }

    // delay(n, unit) with the period folded away by the shrinker: a guess of 5 units (the app's
    // status poll interval); the only callers pace the polling of a remote command.
    public final d_2<T> a(java.util.concurrent.TimeUnit unit) {
        return new d_2<T>(delay(5, unit));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        actual.subscribe(subscriber);
    }
}
