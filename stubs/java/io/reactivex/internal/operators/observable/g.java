// Stand-in: RxJava 2's ObservableConcatMapEager (concatMapEager) under its shrunk name observable.g; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g<T, R> extends HandOnObservable<R> {
    public g(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(Observable.wrap(source).concatMapEager(mapper));
    }
}
