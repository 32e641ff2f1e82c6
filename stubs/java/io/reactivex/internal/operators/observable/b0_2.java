// Stand-in: RxJava 2's ObservableFlattenIterable (flatMapIterable) under its shrunk name observable.b0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class b0_2<T, U> extends HandOnObservable<U> {
    public b0_2(ObservableSource<T> source, Function<? super T, ? extends Iterable<? extends U>> mapper) {
        super(Observable.wrap(source).flatMapIterable(mapper));
    }
}
