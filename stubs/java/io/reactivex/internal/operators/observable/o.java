// Stand-in: RxJava 2's ObservableDoFinally (doFinally) under its shrunk name observable.o; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class o<T> extends HandOnObservable<T> {
    public o(ObservableSource<T> source, Action onFinally) {
        super(Observable.wrap(source).doFinally(onFinally));
    }
}
