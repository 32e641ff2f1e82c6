// Stand-in: RxJava 2's ObservableTakeWhile (takeWhile) under its shrunk name observable.p1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class p1_2<T> extends HandOnObservable<T> {
    public p1_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).takeWhile(predicate));
    }
}
