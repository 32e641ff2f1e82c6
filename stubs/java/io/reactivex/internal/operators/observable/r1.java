// Stand-in: RxJava 2's ObservableTimeout (timeout by indicator sources) under its shrunk name observable.r1; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class r1<T> extends HandOnObservable<T> {
    public <U, V> r1(ObservableSource<T> source, ObservableSource<U> firstTimeoutIndicator, Function<? super T, ? extends ObservableSource<V>> itemTimeoutIndicator) {
        super((firstTimeoutIndicator == null ? Observable.wrap(source).timeout(itemTimeoutIndicator) : Observable.wrap(source).timeout(firstTimeoutIndicator, itemTimeoutIndicator)));
    }
}
