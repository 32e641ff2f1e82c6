// Stand-in helper for the shrunk RxJava names: an io.reactivex.o (Single) that hands every
// subscriber on to a real Single; the shrunk Single operator classes extend it.
package io.reactivex;

public class HandOnSingle<T> extends o<T> {
    protected final Single<T> actual;

    public HandOnSingle(Single<T> actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        actual.subscribe(observer);
    }
}
