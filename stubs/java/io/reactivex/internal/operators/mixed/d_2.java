// Stand-in: RxJava 2's ObservableSwitchMapSingle (switchMapSingle) under its shrunk name mixed.d_2; hands on to the real operator.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class d_2<T, R> extends HandOnObservable<R> {
    public d_2(ObservableSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(Observable.wrap(source).switchMapSingle(mapper));
    }
}
