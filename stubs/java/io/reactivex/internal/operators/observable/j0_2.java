// Stand-in: RxJava 2's ObservableIgnoreElementsCompletable (ignoreElements) under its shrunk name observable.j0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class j0_2<T> extends HandOnCompletable {
    public j0_2(ObservableSource<T> source) {
        super(Observable.wrap(source).ignoreElements());
    }
}
