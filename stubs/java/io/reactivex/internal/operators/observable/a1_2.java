// Stand-in: RxJava 2's ObservableRefCount of ObservablePublish (share) under its shrunk name observable.a1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class a1_2<T> extends HandOnObservable<T> {
    public a1_2(ObservableSource<T> source) {
        super(Observable.wrap(source).share());
    }

    /** RxJava 2's ObservableRefCount.RefConnection under its shrunk name: the shared connection's handle. */
    public static final class a_2 {
    }
}
