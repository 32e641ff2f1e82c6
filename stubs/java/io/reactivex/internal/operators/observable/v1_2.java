// Stand-in: RxJava 2's ObservableToListSingle (toList) under its shrunk name observable.v1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.List;

public final class v1_2<T> extends HandOnSingle<List<T>> {
    public v1_2(ObservableSource<T> source) {
        super(Observable.wrap(source).toList());
    }
}
