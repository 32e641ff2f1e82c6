// Stand-in: RxJava 2's CompletableFromObservable (ignoreElements) under its shrunk name completable.f_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class f_2<T> extends HandOnCompletable {
    public f_2(ObservableSource<T> source) {
        super(Completable.fromObservable(source));
    }
}
