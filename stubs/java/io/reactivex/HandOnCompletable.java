// Stand-in helper for the shrunk RxJava names: an io.reactivex.a_2 (Completable) that hands every
// subscriber on to a real Completable; the shrunk Completable operator classes extend it.
package io.reactivex;

public class HandOnCompletable extends a_2 {
    protected final Completable actual;

    public HandOnCompletable(Completable actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        actual.subscribe(observer);
    }
}
