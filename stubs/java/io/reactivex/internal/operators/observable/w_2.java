// Stand-in: RxJava 2's ObservableFilter (filter) under its shrunk name observable.w_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class w_2<T> extends HandOnObservable<T> {
    public w_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
