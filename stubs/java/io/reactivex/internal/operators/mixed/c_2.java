// Stand-in: RxJava 2's ObservableSwitchMapCompletable (switchMapCompletable) under its shrunk name mixed.c_2; hands on to the real operator.
package io.reactivex.internal.operators.mixed;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class c_2<T> extends HandOnCompletable {
    public c_2(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(Observable.wrap(source).switchMapCompletable(mapper));
    }
}
