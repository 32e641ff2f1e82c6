// Stand-in: RxJava 2's io.reactivex.Single under its shrunk name. It is a real Single; each
// shrunk member hands on to the real operator (g = just, e = error, h = observeOn, m = subscribeOn, ...).
package io.reactivex;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.q;
import io.reactivex.internal.operators.single.r_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.u_2;
import java.util.concurrent.TimeUnit;

public abstract class o<T> extends Single<T> implements io.reactivex.s_2<T> {

    /** The real Single behind any SingleSource, as an o. */
    @SuppressWarnings("unchecked")
    public static <T> o<T> of(SingleSource<T> source) {
        if (source instanceof o) {
            return (o<T>) source;
        }
        return new HandOnSingle<T>(Single.wrap(source));
    }

    /** just */
    public static <T> io.reactivex.internal.operators.single.o<T> g(T item) {
        return new io.reactivex.internal.operators.single.o<T>(item);
    }

    /** error */
    public static <T> io.reactivex.internal.operators.single.i<T> e(Throwable error) {
        return new io.reactivex.internal.operators.single.i<T>(Functions.justCallable(error));
    }

    /** zip of two */
    public static <T1, T2, R> o<R> p(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Single.zip(source1, source2, zipper));
    }

    /** zipArray */
    @SafeVarargs
    public static <T, R> o<R> q(Function<? super Object[], ? extends R> zipper, SingleSource<? extends T>... sources) {
        return of(Single.zipArray(zipper, sources));
    }

    /** compose */
    public final <R> o<R> c(SingleTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** delay */
    public final c_2<T> d(long time, TimeUnit unit, Scheduler scheduler) {
        return new c_2<T>(this, time, unit, scheduler);
    }

    /** flatMapCompletable */
    public final a_2 f(Function<? super T, ? extends CompletableSource> mapper) {
        return a_2.of(flatMapCompletable(mapper));
    }

    /** observeOn */
    public final q<T> h(Scheduler scheduler) {
        return new q<T>(this, scheduler);
    }

    /** onErrorResumeNext with a fallback Single */
    public final s_2<T> i(SingleSource<? extends T> next) {
        return new s_2<T>(this, Functions.justFunction(next));
    }

    /** onErrorReturnItem */
    public final r_2<T> j(T item) {
        return new r_2<T>(this, null, item);
    }

    /** retryWhen */
    public final io.reactivex.internal.operators.flowable.y<T> k(
            Function<? super Flowable<Throwable>, ? extends org.reactivestreams.Publisher<?>> handler) {
        return new io.reactivex.internal.operators.flowable.y<T>(this, handler);
    }

    /** subscribeOn */
    public final io.reactivex.internal.operators.single.t<T> m(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.t<T>(this, scheduler);
    }

    /** timeout */
    public final u_2<T> n(long timeout, TimeUnit unit, Scheduler scheduler) {
        return new u_2<T>(this, timeout, unit, scheduler);
    }

    /** toObservable */
    public final i<T> o() {
        return i.of(toObservable());
    }
}
