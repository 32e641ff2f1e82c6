// Stand-in: RxJava 2's ObservableSwitchMap (switchMap) under its shrunk name observable.m1_2; the (source, other) form is switchIfEmpty, as the app calls it; hands on to the real operators.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class m1_2<T, R> extends HandOnObservable<R> {
    public m1_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(Observable.wrap(source).switchMap(mapper));
    }
    public m1_2(ObservableSource<R> source, Observable<? extends R> other) { super(Observable.wrap(source).switchIfEmpty(other)); }
}
