// Stand-in: RxJava 2's CompletableAndThenObservable (andThen) under its shrunk name mixed.a_2; hands on to the real operator.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class a_2<R> extends HandOnObservable<R> {
    public a_2(CompletableSource source, ObservableSource<R> other) {
        super(Completable.wrap(source).andThen(other));
    }
}
