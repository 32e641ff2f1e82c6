// Stand-in helper for the shrunk RxJava names: an io.reactivex.i that hands every subscriber on
// to a real Observable; the shrunk operator classes extend it.
package io.reactivex;

public class HandOnObservable<T> extends i<T> {
    protected final Observable<T> actual;

    public HandOnObservable(Observable<T> actual) {
        this.actual = actual;
    }

    @Override
    public void I(m_2<? super T> observer) {
        actual.subscribe(observer);
    }
}
