// Stand-in: RxJava 2's ObservableAny (any) under its shrunk name observable.c_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class c_2<T> extends HandOnSingle<Boolean> {
    public c_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).any(predicate));
    }
}
