// Stand-in: RxJava 2's ObservableDistinctUntilChanged (distinctUntilChanged) under its shrunk name observable.m_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class m_2<T> extends HandOnObservable<T> {
    public m_2(ObservableSource<T> source) {
        super(Observable.wrap(source).distinctUntilChanged());
    }

    public m_2(ObservableSource<T> source, BiPredicate<? super T, ? super T> comparer) {
        super(Observable.wrap(source).distinctUntilChanged(comparer));
    }
}
