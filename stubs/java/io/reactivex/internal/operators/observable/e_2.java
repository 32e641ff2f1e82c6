// Stand-in: RxJava 2's ObservableCombineLatest (combineLatest of an Iterable) under its shrunk name observable.e_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class e_2<T, R> extends HandOnObservable<R> {
    public e_2(Iterable<?> sources, Function<? super Object[], ? extends R> combiner) {
        super(Observable.<T, R>combineLatest((Iterable) sources, combiner));
    }
}
