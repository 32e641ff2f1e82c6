// Stand-in: RxJava 2's io.reactivex.Observable under its shrunk name. It is a real Observable;
// each shrunk member hands on to the real operator (x = just, C = observeOn, J = subscribeOn, ...).
package io.reactivex;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function7;
import io.reactivex.internal.operators.observable.a1_2;
import io.reactivex.internal.operators.observable.e0_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.s1_2;
import io.reactivex.internal.operators.observable.t;
import io.reactivex.internal.operators.observable.t1_2;
import io.reactivex.internal.operators.observable.u0_2;
import io.reactivex.internal.operators.observable.v1_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.x1_2;
import io.reactivex.internal.operators.observable.z0_2;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class i<T> extends Observable<T> {

    /** subscribeActual under its shrunk name. */
    public abstract void I(m_2<? super T> observer);

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        I(observer instanceof m_2 ? (m_2<? super T>) observer : new ObserverAdapter<T>(observer));
    }

    /** The real Observable behind any ObservableSource, as an i. */
    @SuppressWarnings("unchecked")
    public static <T> i<T> of(ObservableSource<T> source) {
        if (source instanceof i) {
            return (i<T>) source;
        }
        return new HandOnObservable<T>(Observable.wrap(source));
    }

    // ---- static factories ----

    /** just */
    public static <T> p0_2<T> x(T item) {
        return new p0_2<T>(item);
    }

    /** combineLatest of two */
    public static <T1, T2, R> i<R> f(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, combiner));
    }

    /** combineLatest of three */
    public static <T1, T2, T3, R> i<R> d(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, combiner));
    }

    /** combineLatest of four */
    public static <T1, T2, T3, T4, R> i<R> c(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, combiner));
    }

    /** combineLatest of five */
    public static <T1, T2, T3, T4, T5, R> i<R> b(ObservableSource<? extends T1> source1,
            ObservableSource<? extends T2> source2, ObservableSource<? extends T3> source3,
            ObservableSource<? extends T4> source4, ObservableSource<? extends T5> source5,
            Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, source5, combiner));
    }

    /** combineLatest of seven */
    public static <T1, T2, T3, T4, T5, T6, T7, R> i<R> e(ObservableSource<? extends T1> source1,
            ObservableSource<? extends T2> source2, ObservableSource<? extends T3> source3,
            ObservableSource<? extends T4> source4, ObservableSource<? extends T5> source5,
            ObservableSource<? extends T6> source6, ObservableSource<? extends T7> source7,
            Function7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, combiner));
    }

    /** combineLatest of an array, with the buffer size */
    @SafeVarargs
    public static <T, R> i<R> h(Function<? super Object[], ? extends R> combiner, int bufferSize,
            ObservableSource<? extends T>... sources) {
        return of(Observable.combineLatest(combiner, bufferSize, sources));
    }

    /** combineLatest of an Iterable */
    public static <T, R> io.reactivex.internal.operators.observable.e_2<T, R> i(Iterable<?> sources,
            Function<? super Object[], ? extends R> combiner) {
        return new io.reactivex.internal.operators.observable.e_2<T, R>(sources, combiner);
    }

    /** concat of three */
    public static <T> i<T> j(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2,
            ObservableSource<? extends T> source3) {
        return of(Observable.concat(source1, source2, source3));
    }

    /** create */
    public static <T> io.reactivex.internal.operators.observable.h_2<T> m(ObservableOnSubscribe<T> source) {
        return new io.reactivex.internal.operators.observable.h_2<T>(source);
    }

    /** create, from the shrunk ObservableOnSubscribe */
    public static <T> io.reactivex.internal.operators.observable.h_2<T> m(k_2<T> source) {
        return new io.reactivex.internal.operators.observable.h_2<T>(source);
    }

    /** error */
    public static <T> i<T> q(Throwable error) {
        return of(Observable.<T>error(error));
    }

    /** fromIterable */
    public static <T> e0_2<T> v(Iterable<? extends T> source) {
        return new e0_2<T>(source);
    }

    /** fromArray */
    @SafeVarargs
    public static <T> i<T> u(T... items) {
        return of(Observable.fromArray(items));
    }

    /** interval */
    public static io.reactivex.internal.operators.observable.n0_2 w(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.n0_2(initialDelay, period, unit, scheduler);
    }

    /** merge of two */
    public static <T> i<T> y(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return of(Observable.merge(source1, source2));
    }

    /** merge of three */
    public static <T> i<T> z(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2,
            ObservableSource<? extends T> source3) {
        return of(Observable.merge(source1, source2, source3));
    }

    /** merge of four */
    public static <T> i<T> A(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2,
            ObservableSource<? extends T> source3, ObservableSource<? extends T> source4) {
        return of(Observable.merge(source1, source2, source3, source4));
    }

    /** merge of an Iterable */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> i<T> B(Iterable<?> sources) {
        return of(Observable.<T>merge((Iterable) sources));
    }

    /** timer */
    public static t1_2 O(long delay, TimeUnit unit, Scheduler scheduler) {
        return new t1_2(delay, unit, scheduler);
    }

    /** wrap */
    public static <T> i<T> U(ObservableSource<T> source) {
        return of(source);
    }

    /** zip of two */
    public static <T1, T2, R> i<R> V(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Observable.zip(source1, source2, zipper));
    }

    /** zipArray, without delaying errors */
    @SafeVarargs
    public static <T, R> i<R> W(Function<? super Object[], ? extends R> zipper, int bufferSize,
            ObservableSource<? extends T>... sources) {
        return of(Observable.zipArray(zipper, false, bufferSize, sources));
    }

    // ---- operators ----

    /** concatMap */
    public final <R> i<R> k(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(concatMap(mapper));
    }

    /** concatMapEager */
    public final <R> io.reactivex.internal.operators.observable.g<T, R> l(
            Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new io.reactivex.internal.operators.observable.g<T, R>(this, mapper);
    }

    /** debounce */
    public final io.reactivex.internal.operators.observable.i<T> n(long timeout, TimeUnit unit, Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.i<T>(this, timeout, unit, scheduler);
    }

    /** delay */
    public final io.reactivex.internal.operators.observable.j_2<T> o(long delay, TimeUnit unit, Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.j_2<T>(this, delay, unit, scheduler);
    }

    /** distinctUntilChanged */
    public final io.reactivex.internal.operators.observable.m_2<T> p() {
        return new io.reactivex.internal.operators.observable.m_2<T>(this);
    }

    /** firstOrError */
    public final t<T> r() {
        return new t<T>(this);
    }

    /** flatMap */
    public final <R> i<R> s(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** ofType */
    public final <U> io.reactivex.internal.operators.observable.q0_2<T, U> B(Class<U> clazz) {
        return new io.reactivex.internal.operators.observable.q0_2<T, U>(
                new io.reactivex.internal.operators.observable.w_2<T>(this, io.reactivex.internal.functions.Functions.isInstanceOf(clazz)),
                io.reactivex.internal.functions.Functions.castFunction(clazz));
    }

    /** observeOn */
    public final s0_2<T> C(Scheduler scheduler) {
        return new s0_2<T>(this, scheduler);
    }

    /** onErrorReturnItem */
    public final u0_2<T> D(T item) {
        return new u0_2<T>(this, io.reactivex.internal.functions.Functions.justFunction(item));
    }

    /** scan with a seed */
    public final <R> z0_2<T, R> E(R seed, BiFunction<R, ? super T, R> accumulator) {
        return new z0_2<T, R>(this, seed, accumulator);
    }

    /** share */
    public final a1_2<T> F() {
        return new a1_2<T>(this);
    }

    /** skip */
    public final i<T> G(long count) {
        return of(skip(count));
    }

    /** startWith one item */
    public final i<T> H(T item) {
        return of(startWith(item));
    }

    /** subscribeOn */
    public final l1_2<T> J(Scheduler scheduler) {
        return new l1_2<T>(this, scheduler);
    }

    /** switchMap */
    public final <R> i<R> K(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    /** throttleFirst */
    public final q1_2<T> L(long windowDuration, TimeUnit unit) {
        return M(windowDuration, unit, io.reactivex.schedulers.Schedulers.computation());
    }

    /** throttleFirst on a scheduler */
    public final q1_2<T> M(long windowDuration, TimeUnit unit, Scheduler scheduler) {
        return new q1_2<T>(this, windowDuration, unit, scheduler);
    }

    /** timeout */
    public final s1_2<T> N(long timeout, Scheduler scheduler, TimeUnit unit) {
        return new s1_2<T>(this, timeout, unit, scheduler);
    }

    /** toFlowable, the strategy given as its ordinal + 1 (the shrinker's unboxed enum: 4 DROP, 5 LATEST) */
    public final d_2<T> P(int strategy) {
        return d_2.of(toFlowable(BackpressureStrategy.values()[strategy - 1]));
    }

    /** toList */
    public final v1_2<T> Q() {
        return new v1_2<T>(this);
    }

    /** toSortedList */
    public final io.reactivex.internal.operators.single.p_2<List<T>, List<T>> R(Comparator<? super T> comparator) {
        return new io.reactivex.internal.operators.single.p_2<List<T>, List<T>>(Q(), new SortList<T>(comparator));
    }

    /** withLatestFrom one other source */
    public final <U, R> w1_2<T, U, R> S(ObservableSource<? extends U> other,
            BiFunction<? super T, ? super U, ? extends R> combiner) {
        return new w1_2<T, U, R>(this, combiner, other);
    }

    /** withLatestFrom two other sources */
    public final <T1, T2, R> x1_2<T, R> T(ObservableSource<T1> other1, ObservableSource<T2> other2,
            Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return new x1_2<T, R>(this, other1, other2, combiner);
    }

    /** zipWith */
    public final <U, R> i<R> X(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return of(zipWith(other, zipper));
    }

    static final class SortList<T> implements Function<List<T>, List<T>> {
        final Comparator<? super T> comparator;

        SortList(Comparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public List<T> apply(List<T> list) {
            java.util.Collections.sort(list, comparator);
            return list;
        }
    }

    static final class ObserverAdapter<T> implements m_2<T> {
        final Observer<? super T> actual;

        ObserverAdapter(Observer<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            actual.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }
    }
}
