// Stand-in: RxJava 2's io.reactivex.Maybe under its shrunk name. It is a real Maybe; b is
// observeOn.
package io.reactivex;

public abstract class f_2<T> extends Maybe<T> {

    /** The real Maybe behind any MaybeSource, as an f_2. */
    @SuppressWarnings("unchecked")
    public static <T> f_2<T> of(MaybeSource<T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new HandOnMaybe<T>(Maybe.wrap(source));
    }

    /** observeOn */
    public final io.reactivex.internal.operators.maybe.g<T> b(Scheduler scheduler) {
        return new io.reactivex.internal.operators.maybe.g<T>(this, scheduler);
    }
}
