// Stand-in: RxJava 2's io.reactivex.Completable under its shrunk name. It is a real Completable;
// b = andThen, c = observeOn, e = subscribeOn.
package io.reactivex;

public abstract class a_2 extends Completable {

    /** The real Completable behind any CompletableSource, as an a_2. */
    public static a_2 of(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new HandOnCompletable(Completable.wrap(source));
    }

    /** andThen */
    public final a_2 b(CompletableSource next) {
        return of(andThen(next));
    }

    /** subscribeOn */
    public final io.reactivex.internal.operators.completable.k_2 e(Scheduler scheduler) {
        return new io.reactivex.internal.operators.completable.k_2(this, scheduler);
    }

    /** observeOn */
    public final a_2 c(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }
}
