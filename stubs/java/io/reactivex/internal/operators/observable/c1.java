// Stand-in: RxJava 2's ObservableRetryPredicate (retry) under its shrunk name observable.c1; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class c1<T> extends HandOnObservable<T> {
    public c1(ObservableSource<T> source) {
        super(Observable.wrap(source).retry());
    }
}
