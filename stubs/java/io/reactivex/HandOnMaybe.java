// Stand-in helper for the shrunk RxJava names: an io.reactivex.f_2 (Maybe) that hands every
// subscriber on to a real Maybe; the shrunk Maybe operator classes extend it.
package io.reactivex;

public class HandOnMaybe<T> extends f_2<T> {
    protected final Maybe<T> actual;

    public HandOnMaybe(Maybe<T> actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        actual.subscribe(observer);
    }
}
