// Stand-in: RxJava 2's ObservableFlatMapCompletableCompletable (flatMapCompletable) under its shrunk name observable.z_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class z_2<T> extends HandOnCompletable {
    public z_2(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(Observable.wrap(source).flatMapCompletable(mapper));
    }
}
