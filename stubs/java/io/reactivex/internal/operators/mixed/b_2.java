// Stand-in: RxJava 2's ObservableConcatMapSingle (concatMapSingle, prefetch 2) under its shrunk name mixed.b_2; hands on to the real operator.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class b_2<T, R> extends HandOnObservable<R> {
    public b_2(ObservableSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(Observable.wrap(source).concatMapSingle(mapper, 2));
    }
}
