// Stand-in: RxJava 2's ObservableFlatMapSingle (flatMapSingle) under its shrunk name observable.a0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class a0_2<T, R> extends HandOnObservable<R> {
    public a0_2(ObservableSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(Observable.wrap(source).flatMapSingle(mapper));
    }
}
