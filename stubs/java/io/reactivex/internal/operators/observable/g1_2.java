// Stand-in: RxJava 2's ObservableScan (scan) under its shrunk name observable.g1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g1_2<T> extends HandOnObservable<T> {
    public g1_2(ObservableSource<T> source, BiFunction<T, T, T> accumulator) {
        super(Observable.wrap(source).scan(accumulator));
    }
}
