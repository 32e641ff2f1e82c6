// Stand-in: RxJava 2's ObservableElementAtSingle (firstOrError / first) under its shrunk name observable.t; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class t<T> extends HandOnSingle<T> {
    public t(ObservableSource<T> source) {
        super(Observable.wrap(source).firstOrError());
    }

    public t(ObservableSource<T> source, T defaultItem) {
        super(Observable.wrap(source).first(defaultItem));
    }
}
