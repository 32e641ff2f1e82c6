// Stand-in: RxJava 2's ObservableRepeat (repeat) under its shrunk name observable.b1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class b1_2<T> extends HandOnObservable<T> {
    public b1_2(ObservableSource<T> source) {
        super(Observable.wrap(source).repeat());
    }
}
