// Stand-in: RxJava 2's ObservableDistinct (distinct) under its shrunk name observable.l_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class l_2<T> extends HandOnObservable<T> {
    public l_2(ObservableSource<T> source) {
        super(Observable.wrap(source).distinct());
    }
}
