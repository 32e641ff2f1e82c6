// Stand-in: RxJava 2's ObservableOnErrorReturn (onErrorReturn) under its shrunk name observable.u0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class u0_2<T> extends HandOnObservable<T> {
    public u0_2(ObservableSource<T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        super(Observable.wrap(source).onErrorReturn(valueSupplier));
    }
}
