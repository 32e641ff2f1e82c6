// Stand-in: RxJava 2's ObservableSkipWhile (skipWhile) under its shrunk name observable.k1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class k1_2<T> extends HandOnObservable<T> {
    public k1_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).skipWhile(predicate));
    }
}
