// Stand-in: RxJava 2's ObservableBuffer (buffer with count 2 and skip 1) under its shrunk name observable.d_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.List;

public final class d_2<T> extends HandOnObservable<List<T>> {
    public d_2(ObservableSource<T> source) {
        super(Observable.wrap(source).buffer(2, 1));
    }
}
