// Stand-in: RxJava 2's ObservableJust (just) under its shrunk name observable.p0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class p0_2<T> extends HandOnObservable<T> {
    public p0_2(T value) {
        super(Observable.just(value));
    }
}
