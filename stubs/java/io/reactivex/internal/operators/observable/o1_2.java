// Stand-in: RxJava 2's ObservableTake with a count of one (take(1)) under its shrunk name observable.o1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class o1_2<T> extends HandOnObservable<T> {
    public o1_2(ObservableSource<T> source) {
        super(Observable.wrap(source).take(1));
    }
}
