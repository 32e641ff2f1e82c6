// Stand-in: RxJava 2's ObservableWithLatestFrom (withLatestFrom) under its shrunk name observable.w1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class w1_2<T, U, R> extends HandOnObservable<R> {
    public w1_2(ObservableSource<T> source, BiFunction<? super T, ? super U, ? extends R> combiner, ObservableSource<? extends U> other) {
        super(Observable.wrap(source).withLatestFrom(other, combiner));
    }
}
