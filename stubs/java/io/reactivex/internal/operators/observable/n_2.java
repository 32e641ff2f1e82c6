// Stand-in: RxJava 2's ObservableDoAfterNext (doAfterNext) under its shrunk name observable.n_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class n_2<T> extends HandOnObservable<T> {
    public n_2(ObservableSource<T> source, Consumer<? super T> onAfterNext) {
        super(Observable.wrap(source).doAfterNext(onAfterNext));
    }
}
