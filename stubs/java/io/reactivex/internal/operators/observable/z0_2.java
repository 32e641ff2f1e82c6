// Stand-in: RxJava 2's ObservableReduceSeedSingle (reduce with a seed) under its shrunk name observable.z0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class z0_2<T, R> extends HandOnSingle<R> {
    public z0_2(ObservableSource<T> source, R seed, BiFunction<R, ? super T, R> reducer) {
        super(Observable.wrap(source).reduce(seed, reducer));
    }
}
