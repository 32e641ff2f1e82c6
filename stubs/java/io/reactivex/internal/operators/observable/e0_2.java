// Stand-in: RxJava 2's ObservableFromIterable (fromIterable) under its shrunk name observable.e0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class e0_2<T> extends HandOnObservable<T> {
    public e0_2(Iterable<? extends T> source) {
        super(Observable.fromIterable(source));
    }
}
