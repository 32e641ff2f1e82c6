// Stand-in: RxJava 2's ObservableMap (map) under its shrunk name observable.q0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class q0_2<T, U> extends HandOnObservable<U> {
    public q0_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(Observable.wrap(source).map(mapper));
    }
}
