// Stand-in: RxJava 2's ObservableConcatMap (concatMap) under its shrunk name observable.f_2; the
// last argument is the ErrorMode's ordinal (0 IMMEDIATE, 1 BOUNDARY, 2 END).
package io.reactivex.internal.operators.observable;

import io.reactivex.HandOnObservable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class f_2<T, U> extends HandOnObservable<U> {
    public f_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends U>> mapper,
            int bufferSize, int errorMode) {
        super(errorMode == 0
                ? Observable.wrap(source).concatMap(mapper, bufferSize)
                : Observable.wrap(source).concatMapDelayError(mapper, bufferSize, errorMode == 2));
    }
}
