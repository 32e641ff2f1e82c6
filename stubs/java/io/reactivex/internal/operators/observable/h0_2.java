// Stand-in: RxJava 2's ObservableHide (hide) under its shrunk name observable.h0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class h0_2<T> extends HandOnObservable<T> {
    public h0_2(ObservableSource<T> source) {
        super(Observable.wrap(source).hide());
    }
}
