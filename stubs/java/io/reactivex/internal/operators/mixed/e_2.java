// Stand-in: RxJava 2's SingleFlatMapObservable (flatMapObservable) under its shrunk name mixed.e_2; hands on to the real operator.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class e_2<T, R> extends HandOnObservable<R> {
    public e_2(SingleSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(Single.wrap(source).flatMapObservable(mapper));
    }
}
