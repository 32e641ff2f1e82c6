// Stand-in: RxJava 2's ObservableWithLatestFromMany (withLatestFrom of two) under its shrunk name observable.x1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class x1_2<T, R> extends HandOnObservable<R> {
    public <T1, T2> x1_2(ObservableSource<T> source, ObservableSource<T1> other1, ObservableSource<T2> other2, Function3<? super T, ? super T1, ? super T2, R> combiner) {
        super(Observable.wrap(source).withLatestFrom(other1, other2, combiner));
    }
}
